/*
 * Queries logs from the client side and finds the plugin that the service side uses. queryCtLog
 * sends the arguments as JSON to the CtLogQueryService of the app that owns the bill's entity,
 * then turns the JSON reply into a DataSet through CtDataSetUtil. createPluginInstance reads a log
 * register record and creates an instance of the first enabled plugin class.
 */
package kd.bos.servicehelper.ctlog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kd.bos.algo.DataSet;
import kd.bos.ctlog.CtLogQueryService;
import kd.bos.ctlog.ICtLogPlugin;
import kd.bos.ctlog.dto.CtLog;
import kd.bos.ctlog.dto.CtLogQueryArgs;
import kd.bos.dataentity.TypesContainer;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.MainEntityType;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.DispatchServiceHelper;
import kd.bos.util.StringUtils;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 类名: CtLogServiceHelper
 */
public class CtLogServiceHelper {


    /**
     * 查询日志
     *
     * @param args 查询参数
     * @return DataSet
     */
    public static DataSet queryCtLog(CtLogQueryArgs args) {
        String argsJson = SerializationUtils.toJsonString(args);
        // The entity's metadata supplies the app id, which decides which app's service receives
        // the call.
        MainEntityType dt = EntityMetadataCache.getDataEntityType(args.getBillNumber());
        String resultStr = (String) DispatchServiceHelper.invokeBOSService(dt.getAppId(), CtLogQueryService.class.getSimpleName(), "queryCtLog", new Object[]{argsJson});
        List<CtLog> list = SerializationUtils.fromJsonStringToList(resultStr, CtLog.class);
        return new CtDataSetUtil().createDataSet(list, args.getLogType());
    }

    /**
     * 创建插件实例
     *
     * @return ICtLogPlugin
     */
    public static ICtLogPlugin createPluginInstance(Long logRegisterId) {
        // The id is a bos_ctlog_register primary key, and the query service passes the query's log
        // type here. An id with no record yields null.
        DynamicObject logRegisterObj = BusinessDataServiceHelper.loadSingleFromCache(logRegisterId, "bos_ctlog_register");
        if (logRegisterObj == null) {
            return null;
        }
        Object pluginValue = logRegisterObj.get("plugin");
        List<Map<String, Object>> pluginList = getPluginList(pluginValue);
        //过滤启用插件
        List<Map<String, Object>> enabledPluginList = pluginList.stream().filter(pluginMap -> (Boolean) pluginMap.get("Enabled")).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(enabledPluginList)) {
            return null;
        }
        // When several plugins are enabled, only the first one in list order is used.
        Object className = enabledPluginList.get(0).get("ClassName");
        // A class name that is not a string, or a class that does not implement ICtLogPlugin,
        // gives null instead of a cast error.
        if (className instanceof String) {
            Object pluginInstance = TypesContainer.createInstance((String) className);
            if (pluginInstance instanceof ICtLogPlugin) {
                return (ICtLogPlugin) pluginInstance;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> getPluginList(Object pluginValue) {
        List<Map<String, Object>> plugins = new ArrayList<>();
        if (pluginValue != null && StringUtils.isNotEmpty(pluginValue.toString())) {
            plugins = SerializationUtils.fromJsonStringToList(pluginValue.toString(), Map.class);
        }
        return plugins;
    }

}

/*
 * The service that an app offers for log queries: it takes the query arguments as JSON and
 * answers the matching CtLog list as JSON. CtLogServiceHelper.queryCtLog calls it by name.
 */
package kd.bos.ctlog;

public interface CtLogQueryService {

    String queryCtLog(String argsJson);
}

/* Stand-in for the platform's kd.bos.entity.MainEntityType: an entity's metadata, here its app. */
package kd.bos.entity;

public class MainEntityType {

    private final String appId;

    MainEntityType(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }
}

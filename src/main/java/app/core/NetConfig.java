/*
 * A mutable holder of connection settings: priority and concurrency (both defaulting to 1), host,
 * path, credentials, referer, token, cookie and a timeout kept in milliseconds. Text fields
 * default to empty strings rather than null.
 */
package app.core;

public class NetConfig {

    /**
     * There are no getters for priority and concurrency, so callers read these public fields
     * directly.
     */
    public int priority = 1;
    public int concurrency = 1;

    public void setConcurrency(int concurrency) {
        this.concurrency = concurrency;
    }

    public String host = "";
    public String path = "";
    public String username = "";
    public String referer = "";
    public String token = "";
    public String cookie = "";

    public String password = "";

    /**
     * Kept in milliseconds; the default 5000 is five seconds.
     */
    public int timeout = 5000;

    public String getHost() {
        return host;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
    public String getToken() {
        return token;
    }
    public String getCookie() {
        return cookie;
    }

    public String getReferer() {
        return referer;
    }

    public String getPath() {
        return path;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setReferer(String referer) {
        this.referer = referer;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    // Timeout is given in seconds and stored in milliseconds.
    public void setTimeout(int timeout) {
        // For example, setTimeout(5) stores 5000, the same as the default. Values above 2147483
        // seconds overflow int and wrap around.
        this.timeout =  timeout*1000;
    }


}

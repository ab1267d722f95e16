/*
 * Checks PathFilterChain's host matching with two filters on the same context path. One is bound
 * to a named host and does not handle. The other serves any host and marks the exchange handled. A
 * request carrying no host must reach the any-host filter.
 */
package app.core;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PathFilterChainTest {
    /** A filter mapped to one path, for the given hosts (none: any host); it handles what it gets if asked to. */
    static final class Mapping implements FilterMapping {
        final String[] hosts;
        final boolean handles;

        Mapping(boolean handles, String... hosts) {
            this.handles = handles;
            this.hosts = hosts;
        }

        public String getContextPath() {
            return "/a";
        }

        public String[] getVirtualHosts() {
            return hosts;
        }

        public void doFilter(String path, HttpExchange exchange, HttpRequest request, HttpResponse response) {
            exchange.handled = handles;
        }
    }

    @Test
    public void aRequestWithoutHostReachesTheAnyHostFilter() throws Exception {
        PathFilterChain chain = new PathFilterChain();
        // The host-bound filter comes first. The exchange can end up handled only if the any-host
        // filter ran.
        chain.setFilters(new Box[] {new Mapping(false, "a.example.com"), new Mapping(true)});
        // Mapping starts after the filters are set and before any request is passed in.
        chain.startMapping();
        HttpExchange exchange = new HttpExchange();
        // The request's single method returns null, so the chain sees no host. The response is
        // null.
        chain.doFilter("/a/x", exchange, () -> null, null);
        assertTrue(exchange.isHandled());
    }
}

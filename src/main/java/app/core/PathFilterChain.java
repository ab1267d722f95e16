/*
 * Runs a set of filters against a request path, choosing them by context path and virtual host.
 * doFilter first hands the request to an active exchange's handler if there is one. Otherwise it
 * looks the path up in pathMap and runs the matched filters, stopping as soon as the exchange is
 * handled. With no map, or for a path not starting with "/", every filter runs in order.
 * rebuildPathMap builds the map from the filters' FilterMapping entries when mapping starts, and
 * again when filters are replaced while started.
 */
package app.core;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Applies a filter to a path
 * <p>
 * Filters based on url-mappings.
 */
public class PathFilterChain
    extends GenericFilter {

    public static final Logger2 LOG = LoggerFactory.getLogger(PathFilterChain.class);

    public Class<? extends FilterMapping> mappingType = FilterMapping.class;

    /**
     * Each value is either a list of filters or a host map from virtual host (or "*") to such a
     * list. The field is only ever reassigned as a whole.
     */
    public volatile PathMap pathMap;

    public PathFilterChain() {
        super(true);
    }

    

    @Override
    public void doFilter(String path, HttpExchange exchange, HttpRequest request, HttpResponse response)
        throws IOException, FilterException {
        Box[] filters = getFilters();
        // With no filters at all nothing runs, not even the handler of an active exchange.
        if (filters == null || filters.length == 0) {
            return;
        }

        ExchangeInfo info = exchange.getInfo();
        if (info.isActive()) {
            ResourceHandler handler = info.getHandler();
            if (handler != null) {
                handler.doFilter(path, exchange, request, response);
                return;
            }
        }

        // Read once into a local so that a concurrent rebuild cannot swap the map partway through
        // this request.
        PathMap pathMap = this.pathMap;
        if (pathMap != null && path != null && path.startsWith("/")) {
            Object entry = pathMap.getMatches(path);
            // getMatches may return several entries. Each is tried in the order given until a
            // filter handles the exchange.
            for (int i = 0; i < ListUtil.size(entry); i++) {
                Map.Entry<String, Object> mappedEntry = (Map.Entry<String, Object>)ListUtil.get(entry, i);
                Object mapping = mappedEntry.getValue();

                // Host-keyed entries are tried from the most specific host down: the exact host,
                // then its wildcard, then "*". The first filter that handles the exchange ends the
                // whole call.
                if (mapping instanceof Map) {
                    Map<String, Object> hostMap = (Map<String, Object>)mapping;

                    // A trailing dot is removed so that "a.b.com." finds the same key as
                    // "a.b.com".
                    String vhost = stripTrailingDot(request.getHost());
                    Object list = hostMap.get(vhost);
                    for (int j = 0; j < ListUtil.size(list); j++) {
                        ((Box)ListUtil.get(list, j)).doFilter(path, exchange, request, response);
                        if (exchange.isHandled()) {
                            return;
                        }
                    }
                    // "a.b.com" gives "*.b.com". With no dot, indexOf is -1, so "localhost" gives
                    // "*.localhost". A request without a host has no wildcard entry and goes on to "*".
                    String wVhost = vhost == null ? null : "*." + vhost.substring(vhost.indexOf(".") + 1);
                    list = hostMap.get(wVhost);
                    for (int j = 0; j < ListUtil.size(list); j++) {
                        ((Box)ListUtil.get(list, j)).doFilter(path, exchange, request, response);
                        if (exchange.isHandled()) {
                            return;
                        }
                    }
                    list = hostMap.get("*");
                    for (int j = 0; j < ListUtil.size(list); j++) {
                        ((Box)ListUtil.get(list, j)).doFilter(path, exchange, request, response);
                        if (exchange.isHandled()) {
                            return;
                        }
                    }
                } else {
                    for (int j = 0; j < ListUtil.size(mapping); j++) {
                        ((Box)ListUtil.get(mapping, j)).doFilter(path, exchange, request, response);
                        if (exchange.isHandled()) {
                            return;
                        }
                    }
                }
            }
        } else {
            for (int i = 0; i < filters.length; i++) {
                filters[i].doFilter(path, exchange, request, response);
                if (exchange.isHandled()) {
                    return;
                }
            }
        }
    }

    

    @Override
    public void setFilters(Box[] filters) {
        // Cleared first so the map built for the old filters is not used. Until a rebuild,
        // doFilter runs every filter in order.
        pathMap = null;
        super.setFilters(filters);
        // rebuild the mapping right away when already running
        if (isStarted()) {
            rebuildPathMap();
        }
    }

    public void rebuildPathMap() {
        Box[] filters = getFilters();
        // Built aside and published only at the end, so readers never see a half-filled map.
        PathMap newPathMap = new PathMap();

        // for each filter, collect its mappings and add the filter under their paths
        for (int j = 0; (filters != null) && (j < filters.length); j++) {
            Box[] filterMappings;
            // A FilterMapping maps itself. A Container is entered under the paths of each of its
            // FilterMapping children, and any other filter is left out of the map.
            if (filters[j] instanceof FilterMapping) {
                filterMappings = new Box[] {filters[j]};
            } else if (filters[j] instanceof Container) {
                filterMappings = ((Container)filters[j]).getChildrenOfType(FilterMapping.class);
            } else {
                continue;
            }

            for (int k = 0; k < filterMappings.length; k++) {
                FilterMapping mapping = (FilterMapping)filterMappings[k];
                String contextSpec = mapping.getContextPath();
                // Null specs, commas and leading wildcards are rejected, so each spec names one
                // path.
                if (contextSpec == null || contextSpec.indexOf(',') >= 0 || contextSpec.startsWith("*")) {
                    throw new IllegalArgumentException("Illegal context spec:" + contextSpec);
                }
                if (!contextSpec.startsWith("/")) {
                    contextSpec = "/" + contextSpec;
                }
                if (contextSpec.length() > 1) {
                    if (contextSpec.endsWith("/")) {
                        contextSpec = contextSpec + "*";
                    } else if (!contextSpec.endsWith("/*")) {
                        contextSpec = contextSpec + "/*";
                    }
                }

                Object o = newPathMap.get(contextSpec);
                final String [] vhosts = mapping.getVirtualHosts();
                // A mapping without hosts goes under "*" if the path already has a host map;
                // otherwise it goes onto the plain list.
                if (vhosts == null || vhosts.length <= 0) {
                    if (o instanceof Map) {
                        Map<String, Object> m = (Map<String, Object>)o;
                        m.put("*", ListUtil.add(m.get("*"), filters[j]));
                    } else {
                        newPathMap.put(contextSpec, ListUtil.add(o, filters[j]));
                    }
                } else {
                    // Find/create the host mapping
                    Map<String, Object> hosts;
                    // The first host-specific mapping for a path turns its plain list into a host
                    // map. That list moves under "*", so filters that do not depend on host still
                    // run for every host.
                    if (o instanceof Map) {
                        hosts = (Map<String, Object>)o;
                    } else {
                        hosts = new HashMap<String, Object>();
                        hosts.put("*", o);
                        newPathMap.put(contextSpec, hosts);
                    }
                    for (int h = 0; h < vhosts.length; h++) {
                        hosts.put(vhosts[h], ListUtil.add(hosts.get(vhosts[h]), filters[j]));
                    }
                }
            }
        }
        pathMap = newPathMap;
    }

    /**
     * Removes a trailing dot from a host name.
     */
    public final String stripTrailingDot(String vhost) {
        // Null passes through unchanged, and only one trailing dot is removed: "a.com.." becomes
        // "a.com.".
        if (vhost == null) {
            return null;
        }

        if (vhost.endsWith(".")) {
            return vhost.substring(0, vhost.length() - 1);
        } else {
            return vhost;
        }
    }

    @Override
    public void startMapping() throws Exception {
        // Rebuilt on each start, so filters set while stopped are mapped here.
        rebuildPathMap();
        super.startMapping();
    }
}

/*
 * Wraps a renderer's UDN and friendly name in nested holders fixed at construction. Callers reach
 * them as getIdentity().getUdn().getIdentifierString() and getDetails().getFriendlyName().
 */
package app.core;

/**
 * A renderer found on the network, as the cast manager reports it.
 */
public class AppStatus<A, B, C> {
    private final Identity identity;
    private final Details details;

    public AppStatus(String udn, String friendlyName) {
        identity = new Identity(new Udn(udn));
        details = new Details(friendlyName);
    }

    public Identity getIdentity() {
        return identity;
    }

    public Details getDetails() {
        return details;
    }

    /**
     * The nested holders have package-private constructors, so outside this package they only come
     * from an AppStatus instance.
     */
    public static class Identity {
        private final Udn udn;

        Identity(Udn udn) {
            this.udn = udn;
        }

        public Udn getUdn() {
            return udn;
        }
    }

    public static class Udn {
        private final String identifierString;

        Udn(String identifierString) {
            this.identifierString = identifierString;
        }

        public String getIdentifierString() {
            return identifierString;
        }
    }

    public static class Details {
        private final String friendlyName;

        Details(String friendlyName) {
            this.friendlyName = friendlyName;
        }

        public String getFriendlyName() {
            return friendlyName;
        }
    }
}

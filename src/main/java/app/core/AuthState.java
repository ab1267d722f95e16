/*
 * Defines the states of an authentication as shared singleton constants and marker sub-interfaces.
 * SEND_SUCCESS, CHALLENGE and FAILURE are Outcome instances, while UNAUTHENTICATED and NOT_CHECKED
 * are plain states. An Authenticator maps an AuthToken to the next state, and Transaction and
 * Identified states carry the request and response, or the credential and name.
 */
package app.core;

public interface AuthState {
    public interface Outcome extends AuthState {

    }

    AuthState SEND_SUCCESS = new Outcome() {

        @Override
        public String toString() {
            return "SEND_SUCCESS";
        }
    };

    AuthState CHALLENGE = new Outcome() {

        @Override
        public String toString() {
            return "CHALLENGE";
        }
    };

    AuthState FAILURE = new Outcome() {

        @Override
        public String toString() {
            return "FAILURE";
        }
    };


    interface Authenticator extends AuthState {

        AuthState authenticate(AuthToken authToken);

    }

    interface Transaction extends AuthState {
        HttpRequest getRequest();

        HttpResponse getResponse();
    }

    interface Identified extends AuthState {
        Credential getCredential();

        String getName();
    }


    static final AuthState UNAUTHENTICATED = new AuthState() {
        @Override
        public String toString() {
            return "UNAUTHENTICATED";
        }
    };

    static final AuthState NOT_CHECKED = new AuthState() {
        @Override
        public String toString() {
            return "NOT CHECKED";
        }
    };

}

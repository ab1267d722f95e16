package app.core;

import java.io.IOException;

/**
 * Handles an incoming request and fills in the response.
 */
public interface RequestHandler {

    /**
     * Sets the request handler context.
     *
     * @param config a config for this handler
     *
     * @throws HandlerException if a problem occurs during initialization.
     */
    void initialize(HandlerConfig config) throws HandlerException;

	/**
	 * Handles the request.
	 *
	 * @param request the request
     * @param response the response to fill in
	 *
	 * @throws HandlerException if handling fails
     * @throws IOException if there's a problem writing the response body.
	 */
	void handle(AuthToken request, BaseResponse response) throws HandlerException, IOException;

    /**
     * Perform any necessary clean up.
     */
    void destroy();

}

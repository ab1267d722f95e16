/*
 * A single-method contract that handles a BaseRequest with a BoxContainer and returns a
 * HandlerResult.
 */
package app.core;

import java.io.IOException;

public interface RequestHandler2 {
    HandlerResult handle(BaseRequest baseRequest, BoxContainer boxContainer) throws IOException;
}

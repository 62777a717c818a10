/*
 * IOException subclass with three constructors taking a message, a cause, or both, each also given
 * a RequestSpec.
 */
package unnamed;

import java.io.IOException;

public class WrappedIOException extends IOException {
	public WrappedIOException(String message, RequestSpec requestSpec) {
		super(message);
	}
	
	public WrappedIOException(IOException cause, RequestSpec requestSpec) {
		super(cause);
	}
	
	public WrappedIOException(String message, IOException cause, RequestSpec requestSpec) {
		super(message, cause);
	}


}

/*
 * RuntimeException subclass that adds an int error code. Each of the four constructors mirrors a
 * RuntimeException constructor and also stores the code.
 */
package app.exception;

/**
 * Unchecked exception carrying an integer error code.
 */
public class AppException extends RuntimeException {
    private final int errCode;

    public AppException(int errCode) {
        this.errCode = errCode;
    }

    public AppException(int errCode, String msg) {
        super(msg);
        this.errCode = errCode;
    }

    public AppException(int errCode, String msg, Throwable causedBy) {
        super(msg, causedBy);
        this.errCode = errCode;
    }

    public AppException(int errCode, Throwable causedBy) {
        super(causedBy);
        this.errCode = errCode;
    }
}

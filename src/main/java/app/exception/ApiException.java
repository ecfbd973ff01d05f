/*
 * Exception that carries an integer error code; each constructor passes the code, message and
 * cause straight to AppException.
 */
package app.exception;

public class ApiException extends AppException{


    public ApiException(int errCode) {
        super(errCode);
    }

    public ApiException(int errCode, String msg) {
        super(errCode, msg);
    }

    public ApiException(int errCode, String msg, Throwable causedBy) {
        super(errCode, msg, causedBy);
    }

    public ApiException(int errCode, Throwable causedBy) {
        super(errCode, causedBy);
    }
}

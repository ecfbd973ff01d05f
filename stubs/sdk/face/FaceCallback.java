// Stand-in for the face-verification SDK's result callback (the SDK is not available here).
package face;

public interface FaceCallback {
    void onStart();

    void onSuccess(Object result);

    void onFailure(String message);
}

package core;

/** RecordCallback under the name whose failure call is onFailed(). */
public class MediaRecorderCallback extends RecordCallback {
    public void onFailed() {
    }

    @Override
    public void onFail() {
        onFailed();
    }
}

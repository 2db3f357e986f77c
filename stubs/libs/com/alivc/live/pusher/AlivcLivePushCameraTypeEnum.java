// Replacement for Aliyun's live push SDK com.alivc.live.pusher.AlivcLivePushCameraTypeEnum (not
// the library's code): the cameras, with Android's camera facing ids (back 0, front 1).
package com.alivc.live.pusher;

public enum AlivcLivePushCameraTypeEnum {
    CAMERA_TYPE_BACK(0), CAMERA_TYPE_FRONT(1);

    private final int cameraId;

    AlivcLivePushCameraTypeEnum(int cameraId) {
        this.cameraId = cameraId;
    }

    public int getCameraId() {
        return cameraId;
    }
}

// Replacement for Aliyun's live player SDK com.aliyun.liveplayer.define.RotateMode (not the
// library's code): the rotations the app asks of the player.
package com.aliyun.liveplayer.define;

public enum RotateMode {
    ROTATE_0, ROTATE_270
}

package com.dorrelin.imageeditor.listeners;

/**
 * Told by the photo editor where the edited image was written.
 */
public interface OnPhotoEditorActionListener {
    void onSaveSuccess(String path);
}

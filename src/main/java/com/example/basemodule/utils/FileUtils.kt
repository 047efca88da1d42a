package com.example.basemodule.utils

import java.io.File

object FileUtils {
    /**
     * True for an existing directory or an existing non-empty file.
     */
    fun isFileValid(file: File?): Boolean =
        file != null && file.exists() && (file.isDirectory || file.length() > 0)

    fun isFileValid(path: String?): Boolean = !path.isNullOrEmpty() && isFileValid(File(path))
}

/*
 * Downloads a list of URLs to their target files while a non-cancelable progress dialog shows on
 * the current activity. startDownload resets the shared state and starts three transfers. Each
 * finished or failed transfer records its item in doneItems, advances the bar and starts the next
 * pending item, so at most three run at once. When the done count reaches the list size, the
 * dialog closes and a snackbar reports whether any transfer failed. Each successful file is also
 * added to the media store.
 */
package com.example.basemodule.utils

import android.app.ProgressDialog
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.example.basemodule.R
import com.example.basemodule.base.BaseApplication
import com.example.basemodule.insertToMediaStore
import java.util.Stack
import org.apache.commons.io.FilenameUtils

class ProgressDownloader(val downloadItems: List<DownloadItem>) {
    internal var progressDialog: ProgressDialog? = null
    internal val doneItems = ArrayList<DownloadItem>()
    /**
     * Items are popped from the top, so they start in reverse list order.
     */
    private val pendingItems = Stack<DownloadItem>()
    private var failed = false

    fun startDownload() {
        // With nothing to download no dialog is shown, as no finished item would dismiss it.
        if (downloadItems.isEmpty()) {
            return
        }
        doneItems.clear()
        pendingItems.clear()
        // Resetting all state here lets the same instance be started again.
        pendingItems.addAll(downloadItems)
        failed = false
        progressDialog = ProgressDialog(BaseApplication.activity).also {
            it.max = 100
            it.progress = 0
            it.setCancelable(false)
            it.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            it.setMessage("Downloading...")
            it.show()
        }

        // Run up to three downloads at the same time
        startNextOne()
        startNextOne()
        startNextOne()
    }

    internal fun startNextOne() {
        // Stack.pop throws on an empty stack, so calls made after the queue drains simply return.
        if (pendingItems.empty()) {
            return
        }
        pendingItems.pop()?.also { item ->
            val dirName = item.destFile.parent
            val fileName = FilenameUtils.getName(item.destFile.absolutePath)
            PRDownloader.download(item.url, dirName, fileName).build().start(object :
                OnDownloadListener {
                // A failed download also counts as done so the queue keeps moving
                private fun handleFileDone(ok: Boolean) {
                    doneItems.add(item)
                    failed = failed || !ok
                    // For example, with 4 items the third completion gives 300 / 4 = 75, which is
                    // shown as 75 percent.
                    val progression = (doneItems.size * 100f) / downloadItems.size
                    progressDialog?.progress = progression.toInt()
                    // Failed items are counted too, so this branch runs once the count reaches the
                    // list size.
                    if (doneItems.size >= downloadItems.size) {
                        progressDialog?.dismiss()
                        CommonUtils.showSnackbar(
                            BaseApplication.activity,
                            if (failed) R.string.download_failed else R.string.download_successful
                        )
                    } else {
                        startNextOne()
                    }
                    // Runs for every downloaded item, after the next download has been started.
                    if (ok) {
                        insertToMediaStore(item.destFile, BaseApplication.application, "jpeg")
                    }
                }

                override fun onDownloadComplete() {
                    handleFileDone(true)
                }

                override fun onError(error: com.downloader.Error?) {
                    handleFileDone(false)
                }
            })
        }

    }
}

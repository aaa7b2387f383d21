/*
 * Lets the user pick any openable document and sends it as a file message in the current
 * conversation. pickFile starts the picker from the fragment given to setup, else the fragment
 * holding the view, else the activity. Whichever of these receives the result must forward it to
 * onActivityResult. That method copies a content URI into a new folder under Config.fileDir and
 * passes the copy to MessageViewModel.sendMediaMessage.
 */
package com.selveria.componentchat.im.conversation.ext

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import cn.wildfirechat.model.Conversation
import com.selveria.componentchat.bean.message.FMFileMessageContent
import com.selveria.componentchat.bean.viewmodel.MessageViewModel
import com.selveria.componentchat.im.config.Config
import java.io.File

/**
 * The input panel's "file" action: picks a document, copies it into the chat file folder and sends it.
 */
class FileExt {
    private var activity: Activity? = null
    private var messageViewModel: MessageViewModel? = null
    private var conversation: Conversation? = null
    private var fragment: Fragment? = null

    fun setup(activity: Activity?, messageViewModel: MessageViewModel?, conversation: Conversation?, fragment: Fragment?, index: Int) {
        this.activity = activity
        this.messageViewModel = messageViewModel
        this.conversation = conversation
        this.fragment = fragment
    }

    /** Opens the system picker; its result comes back through the conversation fragment (request 255). */
    fun pickFile(view: View, conversation: Conversation) {
        // The picked file goes to this conversation, replacing the one given to setup.
        this.conversation = conversation
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType("*/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
        // findFragment throws when the view is not inside a fragment, and runCatching turns that
        // into null.
        val host = fragment ?: runCatching { FragmentManager.findFragment<Fragment>(view) }.getOrNull()
        if (host != null) {
            host.startActivityForResult(intent, REQUEST_CODE)
        } else {
            (activity ?: view.context as? Activity)?.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != REQUEST_CODE || resultCode != Activity.RESULT_OK) return
        val uri = data?.data ?: return
        val conversation = conversation ?: return
        val file = copy(uri) ?: return
        val content = FMFileMessageContent(file.name, file.absolutePath, file.length())
        messageViewModel?.sendMediaMessage(conversation, content, file)
    }

    private fun copy(uri: Uri): File? {
        // A plain file path is used as it is when the file exists; nothing is copied.
        if (uri.scheme == null || uri.scheme == "file") {
            return File(uri.path ?: return null).takeIf { it.exists() }
        }
        val resolver = com.blankj.utilcode.util.Utils.getApp().contentResolver
        var name: String? = null
        resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) name = it.getString(0)
        }
        // Only the last segment of the name is kept, and empty, "." and ".." are rejected, so the
        // copy stays in its folder. For example, "docs/a.pdf" becomes "a.pdf".
        val safeName = (name ?: uri.lastPathSegment)?.substringAfterLast('/')?.takeIf { it.isNotEmpty() && it != "." && it != ".." }
        // Each pick gets its own folder named by the current milliseconds, so two files with the
        // same name do not overwrite each other.
        val target = File(File(Config.fileDir, System.currentTimeMillis().toString()), safeName ?: "file_${System.currentTimeMillis()}")
        target.parentFile?.mkdirs()
        // If the provider opens no stream, null is returned and nothing is sent.
        resolver.openInputStream(uri)?.use { input -> target.outputStream().use { input.copyTo(it) } } ?: return null
        return target
    }

    companion object {
        const val REQUEST_CODE = 255
    }
}

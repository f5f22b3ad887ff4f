/*
 * Shows related content items in a full-screen, transparent dialog. newInstance stores the list in
 * the arguments bundle and keeps the click and dismiss callbacks in fields. onViewCreated reads
 * the list back, installs the key handler, and gives the list to a row adapter. A click on an item
 * runs the callback and schedules a delayed dismissal. onStart sizes the window, and onDestroyView
 * fires the dismiss callback.
 */
package unnamed

import android.app.Dialog
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.data.models.ContentModel

class ContentRelatedDialog: LogDialogFragment() {

    private lateinit var binding: ContentRelatedListBinding
    private var itemClickListener: ((ContentModel) -> Unit)? = null
    private var dismissListener: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle has to come before super.onCreateDialog, because the style is applied when the
        // dialog is built.
        setStyle(STYLE_NORMAL, R.style.ContentRelatedListDialogStyle)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment adds the returned root to the dialog
        // itself.
        binding = ContentRelatedListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This runs on every view teardown: after the back or escape key, after the delayed
        // dismissal from an item click, or when the host removes the fragment.
        dismissListener?.invoke()
    }


    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // MATCH_PARENT in both directions, together with the transparent background below,
            // lets the layout draw over the whole screen without the default dialog frame.
            setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)

            // make transparent
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            setGravity(Gravity.CENTER)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDialogKeyListener()
        // The key must match the one newInstance writes. If the key is absent, data is null and
        // the adapter is given null.
        val data: ArrayList<ContentModel>? = getParcelableArrayListByKey("content_related_list")
        val adapter = HomeDefaultRowAdapter(requireContext(), { _, _, _, _, item ->
            itemClickListener?.invoke(item)
            // The click listener runs first. Dismissal is posted to the main looper 1000 ms later,
            // so it runs on the main thread, and allows state loss, as the listener's screen may
            // have had the host save its state by then.
            GlobalScope.launch {
                Handler(Looper.getMainLooper()).postDelayed({
                    dismissAllowingStateLoss()
                },1000)
            }
        })
        binding.recycler.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Each item gets a right offset of _5sdp; the float dimension is truncated to
                // whole pixels. The last item also gets this offset.
                outRect.right = resources.getDimension(com.intuit.sdp.R.dimen._5sdp).toInt()

            }
        })
        binding.recycler.adapter = adapter
        adapter.submitList(data)
    }

    fun setDismissListener(listener: () -> Unit){
        this.dismissListener = listener
    }

    fun setListener(listener: (ContentModel) -> Unit){
        this.itemClickListener = listener
    }
    private fun setDialogKeyListener() {
        // Returning true consumes the key event, so it never reaches the screen behind the dialog.
        dialog?.setOnKeyListener { _, keyCode, event ->
            var result = false
            // Only ACTION_DOWN is matched. The ACTION_UP for the same key, and any other action,
            // returns false.
            if (event?.action == KeyEvent.ACTION_DOWN) {
                when(keyCode) {
                    KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_ESCAPE -> {
                        result = true
                        dismiss()

                    }
                    // consumed without closing the dialog
                    KeyEvent.KEYCODE_CHANNEL_UP, KeyEvent.KEYCODE_CHANNEL_DOWN,
                    KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_4,
                    KeyEvent.KEYCODE_5, KeyEvent.KEYCODE_6, KeyEvent.KEYCODE_7, KeyEvent.KEYCODE_8, KeyEvent.KEYCODE_9,
                    KeyEvent.KEYCODE_NUMPAD_0, KeyEvent.KEYCODE_NUMPAD_1, KeyEvent.KEYCODE_NUMPAD_2,
                    KeyEvent.KEYCODE_NUMPAD_3, KeyEvent.KEYCODE_NUMPAD_4, KeyEvent.KEYCODE_NUMPAD_5,
                    KeyEvent.KEYCODE_NUMPAD_6, KeyEvent.KEYCODE_NUMPAD_7, KeyEvent.KEYCODE_NUMPAD_8,
                    KeyEvent.KEYCODE_NUMPAD_9 -> {
                        result = true
                    }
                }
            }
            return@setOnKeyListener result
        }
    }

    companion object{
        /**
         * Only the list goes into arguments. Both callbacks are wrapped in new lambdas and stored
         * in fields, not in the bundle.
         */
        fun newInstance(data: ArrayList<ContentModel>, listener: ((ContentModel) -> Unit), dismissListener: (() -> Unit)): ContentRelatedDialog{
            val dialog = ContentRelatedDialog()
            dialog.arguments = bundleOf("content_related_list" to data)
            dialog.setListener {
                listener.invoke(it)
            }
            dialog.setDismissListener {
                dismissListener.invoke()
            }
            return dialog
        }
    }
}

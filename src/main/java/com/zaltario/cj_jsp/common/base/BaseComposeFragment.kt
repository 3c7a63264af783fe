/*
 * Hosts a subclass's Compose content in a fragment. onCreateView stores the host activity as
 * mContext, sets viewCreated and returns a ComposeView that runs composeContent. onViewCreated
 * then calls the onViewReady hook once the view exists.
 */
package com.zaltario.cj_jsp.common.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

abstract class BaseComposeFragment : Fragment() {

    open fun onViewReady() {}

    val saveIsHiddenKey = "STATE_SAVE_IS_HIDDEN"

    lateinit var mContext: Context

    @Composable
    abstract fun composeContent()

    /**
     * Uses mContext, so it works only after onCreateView has assigned it.
     */
    fun navigateTo(cls: Class<*>) {
        startActivity(Intent(mContext, cls))
    }

    var viewCreated = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // mContext is lateinit and set here, not in onCreate, so it is unset until the first view
        // is created.
        mContext = requireActivity()
        viewCreated = true
        return ComposeView(requireContext()).apply {
            // Ties disposal to the view's lifecycle owner, so the composition ends when the
            // fragment's view is destroyed even if the fragment itself survives.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                composeContent()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewReady()
    }


}

/*
 * Inflates layoutId() as a data binding in onCreateView and ties it to the view's lifecycle. It
 * then calls setupViews once onViewCreated has run, so subclasses wire views with binding already
 * set.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * A screen without a presenter whose view is the data binding of layoutId(); the binding is made
 * in onCreateView and the screen wires it in setupViews once the view exists.
 */
abstract class BindingFragment<B : ViewDataBinding> : BaseScreenFragment() {
    /**
     * Reading it before onCreateView throws, because the lateinit property has no value yet.
     */
    lateinit var binding: B

    abstract fun layoutId(): Int

    abstract fun setupViews()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        // Uses the view lifecycle rather than the fragment's, so LiveData in the layout stops
        // being observed when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }
}

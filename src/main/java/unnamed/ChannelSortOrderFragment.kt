/*
 * Settings screen with a channel sort-order entry and a help button, backed by a ChannelPresenter
 * over ChannelRepositoryImpl. Each time the screen becomes visible it asks the presenter for the
 * channel config, and results arrive through the ChannelView callbacks. Both clicks log a
 * behaviour action before navigating.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.util.concurrent.Callable
import vn.brivinia.mytvb2c.data.models.CategoryModel
import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.network.impl.ChannelRepositoryImpl

class ChannelSortOrderFragment : PresenterFragment<ChannelContract>(), ChannelView {
    private var binding: ViewBindingBase? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ChannelPresenter(this, ChannelRepositoryImpl())
    }

    /**
     * Swaps in ChannelSortOrderFragment4 through the parent when that parent is a
     * ChildFragmentHost; otherwise only the log is sent.
     */
    private fun onSortClick(view: View) {
        submitLogBehaviourWithAction(LogBehaviourAction.CHANNEL_SORT_ORDER)
        (parentFragment as? ChildFragmentHost)?.commitChildFragment(ChannelSortOrderFragment4())
    }

    /**
     * Opens the guide screen as a new fragment on the hosting activity after logging HELP.
     */
    private fun onHelpClick(view: View) {
        submitLogBehaviourWithAction(LogBehaviourAction.HELP)
        activity().commitFragment(GuideFragment2.newInstance())
    }

    override fun getLogBHScreen(): LogScreen {
        return LogScreen.CONFIG_CHANNEL_SORT_ORDER_SUPPORT
    }

    /**
     * Throws if called before onCreateView has inflated the binding.
     */
    fun requireBinding(): ViewBindingBase {
        return binding!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is created once and kept, so later onCreateView calls return the same root
        // view.
        if (binding == null) {
            binding = ViewBindingBase.inflate(inflater, container, false)
        }
        return requireBinding().root
    }

    override fun onResumeOrStart() {
        super.onResumeOrStart()
        // Runs on every resume or start, following the base class's SDK rule, so the config is
        // requested each time the screen shows.
        presenter.getChannelsConfig()
    }

    override fun <Z> onErrorWithThrowable(throwable: Throwable, func: Callable<Z>) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().configChannelSortOrder.setOnClickListener(::onSortClick)
        requireBinding().btnToolTip.setOnClickListener(::onHelpClick)
    }

    override fun onUpdate(code: Int, message: String, channels: List<ContentModel>?) {

    }

    override fun onChannelsConfig(code: Int, message: String, channels: List<ContentModel>?) {

    }

    override fun onChannelCate(code: Int, message: String, categories: List<CategoryModel>?) {

    }

    override fun onChannelFavList(data: List<ContentModel>) {

    }

    override fun onReset(code: Int, message: String, channels: List<ContentModel>?) {

    }
}

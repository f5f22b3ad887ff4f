/*
 * Shows one category's VOD posters in a five-column paged grid, with a search header and a profile
 * avatar above it, and reads all category, service and layout values from the arguments that
 * newInstance packs. onCreate constructs the presenter with this view and vodRepository.
 * onCreateView inflates the binding once and runs setupView, which requests page 1. The presenter
 * calls back through onSuccess, onDataNull and the error and loading hooks. updateData appends
 * each page and sets hasMore, which the grid's selection listener reads to fetch the next page;
 * focus is saved on pause and restored on resume.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import java.util.concurrent.Callable
import kotlin.math.ceil
import vn.brivinia.mytvb2c.model.ScreenReferModel
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView
import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.data.models.HomeVodModelV2
import vn.brivinia.mytvb2c.views.main.MainActivity
import vn.brivinia.mytvb2c.views.profiles.activity.AccountProfileActivity

class VodListFragment : BaseMvpFragment<VodListPresenter>(), VodListView {

    companion object{
        /**
         * Each argument key written here is read back by a getter further down through
         * getStringInArguments or getIntInArguments, so a key must be renamed in both places at
         * once.
         */
        fun newInstance(
            item: HomeVodModelV2, serviceId : String = "", moduleServiceId: String="", serviceCode : String = "",
            templateId :String = "", model : ScreenReferModel? = null)
        : VodListFragment {
            return VodListFragment().apply {
                arguments = bundleOf(
                    "cate_name" to item.cateName,
                    "cate_id" to item.cateId,
                    "type_id" to item.typeId,
                    "cate_node_type" to item.cateNodeType,
                    "service_id" to serviceId,
                    "module_service_id" to moduleServiceId,
                    "service_code" to serviceCode,
                    "poster_layout" to item.posterLayout,
                    "template_id" to templateId,
                    "data_screen_refer" to model,
                    "api_list_url" to item.apiListUrl,
                    "param_list_api" to item.paramsList
                )
            }
        }
    }

    /**
     * Must be assigned before onCreate runs, because onCreate passes it to VodListPresenterImpl;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var vodRepository: HomeRepository

    private var _binding : FragmentVodListBinding? = null
    /**
     * Throws if read before onCreateView has set _binding, so callbacks that touch views need the
     * view to exist.
     */
    private val binding get() = _binding!!

    /**
     * Falls back to the horizontal layout value when the argument is missing, and the same value
     * goes to the adapter and to every list request.
     */
    val posterLayout : Int get() = getIntInArguments("poster_layout", PosterLayout.HORIZONTAL.value)

    /**
     * Built lazily because requireActivity needs an attached fragment; setupGrid is the first
     * place that reads it.
     */
    private val listAdapter by lazy {
        ContentAdapter2(requireActivity(), posterLayout, false, "", { _, item -> (item as ContentModel).let {
            submitLogBehaviourWithAction(LogBehaviourAction.POSTER, property = LogBehaviourItem().apply {
                contentId = it.contentId
                typeId = it.typeId
            }, toScreen = LogScreen.PLAYER)
            // Maps the content type to a processing mode, so typeId "20" gives 2, "1" gives 1, and
            // any other value, including an empty one, gives 3.
            it.typeProcess = when (it.typeId) {
                "1" -> 1
                "2", "20", "21" -> 2
                else -> 3
            }
            // Only the channel processing mode also gets a ScreenReferModel naming this screen as
            // its source; both branches first stamp the module service id onto the item.
            if(it.typeProcess == ProcessType.CHANNEL.value)
                PlaybackNavigator.playContentByTypeProcess(
                    activity() as MainActivity,
                    it.apply { it.moduleServiceId = this@VodListFragment.getModuleServiceId() },
                    refModel = ScreenReferModel("", -1, -1, source = getLogBHScreen().name, contentId = it.contentId)
                )
            else PlaybackNavigator.playContentByTypeProcess(
                activity() as MainActivity,
                it.apply { it.moduleServiceId = this@VodListFragment.getModuleServiceId() }
            )
        } }, null)
    }

    private var cateId = ""
    private var cateNodeType = ""
    private var typeId = ""

    override fun getModuleServiceId() = getStringInArguments("module_service_id")

    override fun getLogBHScreen() = LogScreenResolver.provideLogBehaviourScreenNameByModuleServiceIdListVod(getModuleServiceId())

    override fun getProvideLogBehaviourItemProperty(): LogBehaviourItem {
        val item = LogBehaviourItem()
        item.typeId = getTypeId()
        item.serviceCode = getServiceCode()
        return item
    }

    /**
     * page holds the number of the last requested page; hasMore is set by updateData and turned
     * off before each load-more request so that one selection cannot start two requests.
     */
    private var page = 1
    private var hasMore = false
    private var useChildSelectListener = true

    private val cateIdArg : String get() = getStringInArguments("cate_id")
    private val cateNodeTypeArg : String get() = getStringInArguments("cate_node_type")
    private val apiListUrl : String get() = getStringInArguments("api_list_url")
    private val paramsListApi : String get() = getStringInArguments("param_list_api")

    fun getTypeId() : String = getStringInArguments("type_id")

    fun getServiceCode() : String = getStringInArguments("service_code")

    private var savedFocus : View? = null

    fun getColumns() : Int{
        return 5
    }

    private fun getTotalRowCount(): Int {
        // Rounds up so a partial last row still counts, so 48 items give 48 / 5 = 9.6, which
        // becomes 10 rows.
        return ceil(listAdapter.itemCount.toDouble() / getColumns().toDouble()).toInt()
    }

    private fun onPosterChildSelected(
        parent: ViewGroup,
        view: View?,
        position: Int,
        id: Long
    ) {
        if (hasMore) {
            val totalRow = getTotalRowCount()
            // Integer division of the 1-based position, so position 34 gives 35 / 5 = 7; with 10
            // total rows that leaves 10 - 7 = 3 and starts the next load. Only that exact gap
            // starts a load.
            val currentRow = (position + 1) / getColumns()
            // load the next page when the selection is three rows from the end
            if (totalRow > 0 && currentRow > 0 && totalRow - currentRow == 3) {
                Logger.d(debugTag, "total row $totalRow \t index row $currentRow")
                Logger.d(debugTag, "begin load more with page $page ----------------")
                hasMore = false
                // The pre-increment stores the new page number before the request, so a later
                // trigger asks for the page after it.
                getData(++page)
            }
        }
    }

    private fun onSearchClick(view: View) {
        (activity() as MainActivity).startSearch()
    }

    private fun focusFirstItem() {
        binding.gridContent.requestFocus()
        binding.gridContent.setSelectedPosition(0)
    }

    private fun onProfileClick(view: View) {
        val intent = Intent(activity(), AccountProfileActivity::class.java)
        intent.putExtra("Start_In_App", true)
        startActivity(intent)
    }

    private fun showCateName() {
        val cateName = getStringInArguments("cate_name")
        binding.tvCateName.visibility = View.VISIBLE
        binding.tvCateName.text = cateName

    }

    private fun showTitleForModule() {
        val moduleId = getStringInArguments("module_service_id")
        // The category title is shown only for cateNodeType "2" or for the channel service type;
        // otherwise tvCateName keeps whatever state the layout gives it.
        if (cateNodeTypeArg == "2" || moduleId == ServiceType3.CHANNEL.value)
            showCateName()
    }

    private fun setupGrid() {
        binding.gridContent.apply {
            setNumColumns(this@VodListFragment.getColumns())
            // useChildSelectListener is always true in this code, so the load-more listener is
            // always installed.
            if (useChildSelectListener)
                setOnChildSelectedListener { parent, view, position, id ->
                    onPosterChildSelected(parent, view, position, id)
                }
            setOnFocusDirectionListener(object : CustomVerticalGridView.OnFocusDirectionListener {
                // Pressing up from the first row moves focus to the search header and returns true
                // to consume the key; every other move returns false so the grid handles it.
                override fun onDirection(view: CustomVerticalGridView, direction: Int): Boolean {
                    if (direction == View.FOCUS_UP) {
                        val currentIndex = view.selectedPosition
                        val currentRow = currentIndex / this@VodListFragment.getColumns()
                        if (currentRow == 0) {
                            binding.layoutSearch.root.requestFocus()
                            return true
                        }
                    }
                    return false
                }
            })
            setHorizontalSpacing(resources.getDimension(com.intuit.sdp.R.dimen._4sdp).toInt())
            setVerticalSpacing(resources.getDimension(com.intuit.sdp.R.dimen._11sdp).toInt())
            adapter = listAdapter
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // create the presenter for this view
        VodListPresenterImpl(this, vodRepository)

        // Copies the arguments into fields once, and getData sends these copies rather than
        // reading the arguments again.
        cateId = cateIdArg
        cateNodeType = cateNodeTypeArg
        typeId = getTypeId()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (_binding == null) { // reuse the existing binding instead of inflating a new one
            _binding = FragmentVodListBinding.inflate(inflater, container, false)
            setupView()
        }
        return binding.root
    }

    fun setupView() {
        // loadFirstPage comes last so the binding and the grid adapter already exist when a result
        // arrives.
        setupSearchButton()
        setupAvatar()
        showTitleForModule()
        setupGrid()
        loadFirstPage()
    }

    private fun setupSearchButton() {
        binding.layoutSearch.root.setOnClickListener { onSearchClick(it) }
    }

    private fun setupAvatar() {
        binding.layoutAvatar.visibility = View.VISIBLE
        Glide.with(activity())
            .load(AccountProfileManager.currentProfile?.avatarImg)
            .circleCrop()
            .error(R.drawable.ic_default_avatar_singer)
            .into(binding.ivAvatar)

        binding.layoutAvatar.setOnClickListener { onProfileClick(it) }
    }

    private fun loadFirstPage() {
        getData(1)
    }

    override fun onDataNull() {
        // The no-data message appears only when nothing is loaded yet; an empty later page leaves
        // the posters shown, and hasMore stays false, so paging stops.
        if (listAdapter.currentList.isEmpty()) {
            binding.tvNoData.visibility = View.VISIBLE
            binding.tvNoData.text = getString(R.string.no_data)
        }
    }

    override fun <Z> onErrorWithThrowable(throwable: Throwable, func: Callable<Z>) {
        showErrorWithQRCode(throwable, func)
    }

    override fun onErrorWithResult(code: Int, message: String) {
        showMessageAndFinish(message)
    }

    override fun showLoading(loadingType: LoadingType) {
        // LoadingType.None leaves the progress overlay alone for both showing and hiding.
        if (loadingType != LoadingType.None)
            showProgressBar()
    }

    override fun dismissLoading(loadingType: LoadingType) {
        if (loadingType != LoadingType.None)
            hideProgressBar()
    }

    override fun onSuccess(data: MutableList<ContentModel>) {
        updateData(data)
    }

    fun updateData(data: MutableList<ContentModel>) {
        // one extra item beyond the page size means another page exists
        hasMore = data.size == "48".toInt() + 1

        // Drops that extra item so it is not shown twice when the next page arrives.
        if (hasMore) data.removeAt(data.size - 1)

        if (listAdapter.itemCount == 0) {
            binding.gridContent.visibility = View.VISIBLE
            binding.tvNoData.visibility = View.GONE
            listAdapter.submitList(data)
            // Focus is posted to mHandler, so the first item is selected in a later message-loop
            // pass rather than inside this call.
            mHandler.post {
                focusFirstItem()
            }
        } else {
            // Later pages are appended by submitting a new list that holds the current items plus
            // the new ones.
            val swap = mutableListOf<ContentModel>()
            swap.addAll(listAdapter.currentList)
            swap.addAll(data)
            listAdapter.submitList(swap)
        }
        // This if has the survey check below as its body, so the survey and notification check
        // runs only when page is 1.
        if (page == 1 )

        // checkNotificationGroup runs only when checkSurvey returns false, and the predicate looks
        // for a survey whose cateId and typeId match this screen.
        if( !checkSurvey( levelScreen = "2", predicate = {
                it?.find { it.cateId ==cateIdArg && it.typeId == getScreenTypeId() }
            })){
            checkNotificationGroup()

        }

    }

    fun getData(page: Int) {
        binding.tvNoData.visibility = View.GONE
        // Sends the stored category and type ids, three empty strings, the poster layout, the page
        // number, the list API URL and its parameters, and the module service id.
        presenter.getList(cateId, typeId, "", "", "", posterLayout,
            page,apiListUrl,paramsListApi,getModuleServiceId())
    }

    fun showProgressBar() {
        binding.layoutLoading.root.visibility = View.VISIBLE
    }

    fun hideProgressBar() {
        binding.layoutLoading.root.visibility = View.GONE
    }

    override fun onPauseOrStop() {
        super.onPauseOrStop()
        // Keeps the focused view so that resuming returns focus to the same poster.
        savedFocus = view?.findFocus()
    }

    override fun onResumeOrStart() {
        super.onResumeOrStart()
        savedFocus?.requestFocus()
        // Cleared after one restore so a stale view is not focused again.
        savedFocus = null

        // On every resume after the first, the same survey-then-notification check as the first
        // page runs again before onResumeNotFirst.
        if (isFirst().not()) {
            val requireSurvey = checkSurvey(
                levelScreen = "2",
                predicate = {
                    it?.find { survey -> survey.cateId == cateIdArg && survey.typeId == getScreenTypeId() }
                }
            )
            if(!requireSurvey){
                checkNotificationGroup()
            }

            onResumeNotFirst()
        }
    }

}

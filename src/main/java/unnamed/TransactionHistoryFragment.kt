/*
 * Shows a year-filtered transaction history in a focusable vertical grid. The presenter is created
 * and asked for the current year in onCreate. Its answer comes back through onData, which sets the
 * column headers by user type and hands the rows to the view model. The LiveData observers set up
 * in setupViews then fill the adapter and move focus to the first row. Picking a year in the
 * dropdown dialog changes the year label and asks the presenter again.
 */
package unnamed

import android.os.Bundle
import androidx.fragment.app.viewModels
import java.util.Calendar
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView
import vn.brivinia.mytvb2c.data.models.TransactionHistoryNewModel
import vn.brivinia.mytvb2c.data.models.TransactionList

class TransactionHistoryFragment : BaseBindingFragment<HomeBinding, TransactionHistoryContract>(), TransactionHistoryView {
    override fun layoutId() = R.layout.fragment_transaction_history
    private val viewModel: TransactionHistoryViewModel by viewModels()
    lateinit var adapter: TransactionHistoryAdapter
    /**
     * Filled only from the first response that carries data. The dropdown dialog lists these
     * entries.
     */
    var yearList = ArrayList<String>()
    var yearDialog: DialogHandler? = null
    /**
     * Computed once, when the fragment is built. It is both the first year requested and the
     * initial year label.
     */
    val currentYear = Calendar.getInstance().get(Calendar.YEAR).toString()

    // The screen's views under the names this fragment uses. HomeBinding carries renamed fields;
    // they follow the binding's alphabetical field order (the year filter after the column headers).
    private val HomeBinding.rvMain get() = gridView
    private val HomeBinding.tvDate get() = titleText
    private val HomeBinding.tvDateExpire get() = subtitleText
    private val HomeBinding.tvFilter get() = durationText
    private val HomeBinding.tvName get() = ratingText
    private val HomeBinding.tvYearHaveData get() = descriptionText

    override fun setupViews() {
        binding.setView(this)
        // The adapter's item callback does nothing. The adapter is lateinit, so onData depends on
        // this assignment having run before it reads adapter.
        adapter = TransactionHistoryAdapter {}
        bindObservers()
    }

    private fun bindObservers() {

        binding.rvMain.setOnFocusDirectionListener(object : CustomVerticalGridView.OnFocusDirectionListener {
            override fun onDirection(view: CustomVerticalGridView, direction: Int): Boolean {
                when (direction) {
                    // Only direction 33 acts. The other branches do nothing, and unknown values
                    // only log. Every branch returns false, so the grid still carries out the
                    // focus move itself.
                    17 -> {
                    }
                    // Moving up from the first row hands focus to the filter.
                    33 -> {
                        // Focus moves to the filter only when row 0 is the focused row, not when
                        // moving up from any other row.
                        binding.rvMain.layoutManager?.findViewByPosition(0)?.let {
                            if (it.hasFocus()) {
                                binding.tvFilter.requestFocus()
                            }
                        }
                    }
                    66 -> {
                    }
                    130 -> {
                    }
                    else -> {
                        Logger.d("CLICK ENTER")
                    }
                }
                return false
            }

        })

        viewModel.getTransactionHistoryList().observe(
            viewLifecycleOwner, {
                adapter.submitList(it)
                // Each emission submits the list and sets the adapter on the grid again.
                binding.rvMain.setAdapter(adapter)
                // Posting waits until after layout, so that the view for position 0 exists before
                // focus is requested.
                binding.rvMain.post {
                    binding.rvMain.layoutManager?.findViewByPosition(0)?.let { view ->
                        view.requestFocus()
                    }
                }

            })
        binding.tvYearHaveData.text = "N\u0103m $currentYear"
        viewModel.getPopupNoData().observe(
            viewLifecycleOwner, {
                // The no-data popup opens the year dialog with an empty list and sets no listener
                // on it.
                yearDialog = DialogHandler(arrayListOf())
                yearDialog?.show(childFragmentManager, "SelectYearDialog")

            })
    }

    fun onClickDropdown() {

        // Each click creates a new dialog. The listener is attached after show is called.
        yearDialog = DialogHandler(yearList)
        yearDialog?.show(childFragmentManager, "SelectYearDialog")

        yearDialog?.setListener {
            binding.tvYearHaveData.text = it
            presenter.getData(it.replace("N\u0103m", "").trim())
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TransactionHistoryPresenter(this)

        // The initial request always asks for the current year.
        presenter.getData(currentYear)

    }

    override fun onData(year: Int, message: String, data: TransactionHistoryNewModel?) {

        // With no data, the headers fall back to the "fix" labels.
        var userType = data?.userType ?: "fix"
        adapter.userType = userType

        // "ott" users see cycle, create and expire dates; everyone else sees type, cycle and
        // create date in the same three columns.
        if (userType == "ott") {
            binding.tvName.text = getString(R.string.cycle)
            binding.tvDate.text = getString(R.string.create_date)
            binding.tvDateExpire.text = getString(R.string.expire_date)
        } else {
            binding.tvName.text = getString(R.string.type)
            binding.tvDate.text = getString(R.string.cycle)
            binding.tvDateExpire.text = getString(R.string.create_date)
        }

        data?.let { response ->

            if (yearList.isEmpty()) {
                yearList = data.year
            }

            if (response.list.isEmpty()) {
                // An empty result becomes one blank TransactionList, so the grid still has a row
                // at position 0 for the focus code.
                val list = ArrayList<TransactionList>()
                list.add(TransactionList())
                viewModel.initList(list)
            } else {
                viewModel.initList(response.list)
            }

        }
    }


}

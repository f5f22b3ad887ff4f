/*
 * Keeps one list of steps as the source of truth. currentIndex points into it, and showStep swaps
 * the container fragment and marks the active step and its parent. refreshSteps copies the
 * top-level steps into rowSteps for the adapter. Subclasses fill the steps once in onCreate
 * through setupData, then may add, enable or replace steps while the flow runs. The
 * ApiCallbackActivity hooks are overridden so loading always uses the overlay and errors become
 * plain messages.
 */
package vn.brivinia.mytvb2c.views.support.base

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.Callable
import unnamed.LoadingType
import unnamed.StepItem
import unnamed.SupportStepAdapter
import unnamed.showMessage
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.base.ApiCallbackActivity
import vn.brivinia.mytvb2c.common.getErrorMessage

/**
 * A stepped flow (register a product, add a device, ...): the subclass fills the steps in setupData,
 * the row on top shows the top-level steps (parentId -1) and the container below the fragment of
 * the current step. performNextClick moves to the next enabled step; back returns to the previous
 * enabled one and leaves the flow from the first. Steps added later with a parentId belong to that
 * step in the row.
 */
abstract class BaseProductExtraProductFlowActivity : ApiCallbackActivity() {

    abstract val screenName: String

    abstract fun setupData(data: MutableList<StepItem>)

    /**
     * Holds all steps, children included; rowSteps is derived from it and must be rebuilt with
     * refreshSteps after changes.
     */
    private val steps: MutableList<StepItem> = mutableListOf()
    private val rowSteps: MutableList<StepItem> = mutableListOf()
    /**
     * Starts at -1 before the first showStep, so nextStep is then the first enabled step from
     * index 0.
     */
    private var currentIndex = -1
    private var titleView: TextView? = null
    private var stepAdapter: SupportStepAdapter? = null

    /** The fragment of the step shown now. */
    val currentStep: Fragment?
        get() = steps.getOrNull(currentIndex)?.fragment

    /** The fragment performNextClick would show. */
    val nextStep: Fragment?
        get() = steps.getOrNull(nextEnabledIndex(currentIndex))?.fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_support_register_flow)
        titleView = findViewById(R.id.tv_flow_title)
        // The adapter keeps a reference to rowSteps, which is why refreshSteps clears and refills
        // it in place and never reassigns it.
        stepAdapter = SupportStepAdapter(this, rowSteps)
        findViewById<RecyclerView>(R.id.rv_flow_steps).apply {
            layoutManager = LinearLayoutManager(this@BaseProductExtraProductFlowActivity, RecyclerView.HORIZONTAL, false)
            adapter = stepAdapter
        }
        // setupData runs after the views exist, so a subclass can call setupTitle inside it.
        setupData(steps)
        onStepsReady()
    }

    /** Shows the first step marked active; SupportBaseRegisterActivity leaves it to its subclass. */
    protected open fun onStepsReady() {
        commitActiveFragment()
    }

    fun setupTitle(title: String) {
        titleView?.text = title
    }

    fun getStepByIndex(index: Int): StepItem? = steps.getOrNull(index)

    fun setStatusItem(index: Int, enable: Boolean) {
        // Only the flag changes; the row is not refreshed and the current fragment stays.
        steps.getOrNull(index)?.isEnable = enable
    }

    fun addItem(index: Int, item: StepItem) {
        // Out-of-range indexes are clamped, e.g. 10 with 3 steps appends at 3. Inserting at or
        // before the current step moves currentIndex up by one so it still names the same step.
        steps.add(index.coerceIn(0, steps.size), item)
        if (index <= currentIndex) currentIndex++
        refreshSteps()
    }

    fun updateFragmentItem(index: Int, fragment: Fragment, tag: String) {
        // The new fragment is used the next time this step is shown; a step already on screen is
        // not replaced.
        val step = steps.getOrNull(index) ?: return
        step.fragment = fragment
        step.fragmentTag = tag
    }

    fun commitActiveFragment() {
        val index = steps.indexOfFirst { it.isActive }
        // Falls back to index 0 when no step is active; with an empty list showStep returns and
        // nothing is shown.
        showStep(if (index >= 0) index else 0)
    }

    fun performNextClick() {
        val index = nextEnabledIndex(currentIndex)
        // At the last enabled step this does nothing.
        if (index >= 0) showStep(index)
    }

    /** The back button of a step: goes back as the back key does. */
    fun backManual() {
        onBackPressed()
    }

    override fun onBackPressed() {
        // Disabled steps are skipped going back too. Example: with step 0 enabled, 1 disabled and
        // current 2, back shows step 0; from step 0 the activity finishes.
        var index = currentIndex - 1
        while (index >= 0 && !steps[index].isEnable) index--
        if (index >= 0) showStep(index) else finish()
    }

    private fun nextEnabledIndex(from: Int): Int {
        var index = from + 1
        while (index < steps.size && !steps[index].isEnable) index++
        return if (index < steps.size) index else -1
    }

    private fun showStep(index: Int) {
        val step = steps.getOrNull(index) ?: return
        currentIndex = index
        // All flags are cleared first, so only this step and its parent stay active.
        steps.forEach { it.isActive = false }
        step.isActive = true
        // A child step also marks its parent, since only top-level steps appear in the row.
        steps.firstOrNull { it.id == step.parentId }?.isActive = true
        supportFragmentManager.beginTransaction()
            .replace(R.id.flow_step_container, step.fragment, step.fragmentTag)
            .commitAllowingStateLoss()
        refreshSteps()
    }

    private fun refreshSteps() {
        rowSteps.clear()
        rowSteps.addAll(steps.filter { it.parentId == -1 })
        stepAdapter?.notifyDataSetChanged()
    }

    // A flow shows the overlay for every load, an error and a lost session as a plain message.

    override fun showLoading(loadingType: LoadingType) {
        // Every loadingType shows the same overlay.
        showLoadingView()
    }

    override fun <Z> onErrorWithThrowable(throwable: Throwable, func: Callable<Z>) {
        // Only the message from getErrorMessage is shown; func is never called here.
        showMessage(getErrorMessage(throwable))
    }

    override fun requireReLogin(message: String) {
        showMessage(message)
    }
}

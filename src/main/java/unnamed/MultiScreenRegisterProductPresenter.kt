package unnamed

/**
 * Requests of the multi-screen package registration; its steps call it through the activity's
 * presenter.
 */
interface MultiScreenRegisterProductPresenter : BasePresenter

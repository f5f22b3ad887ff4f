package unnamed

/** Requests of InfoFragment (Vinaphone Plus points), answered through IP.onGetInfo. */
interface IV : BasePresenter {
    fun getInfo()
}

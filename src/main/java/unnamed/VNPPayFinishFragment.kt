package unnamed

/**
 * Finish step of the trial registration after a Vinaphone (TKC) payment; the continue button closes
 * the flow with RESULT_OK.
 */
class VNPPayFinishFragment : ExtraPackageFinishFragment()

package unnamed

/** View of a screen whose presenter only attaches itself (ChannelListFragment); no callbacks of its own. */
interface ScreenView : ApiCallback

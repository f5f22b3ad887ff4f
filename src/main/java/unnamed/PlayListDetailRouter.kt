package unnamed

/**
 * The repository PlayListDetailFragment hands its presenter: PlaylistContentRepository on the
 * app's API server, as PlayListRepository is for PlayListRepository2.
 */
class PlayListDetailRouter : PlaylistContentRepository()

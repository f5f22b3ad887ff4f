/*
 * Holds only the favourite flag. toggleButtonFav is its one writer, so other code reads isFav but
 * changes it through that call; a new fragment starts with false.
 */
package unnamed

import androidx.fragment.app.Fragment

/**
 * The movie detail screen as far as this part of the program holds it: MoviePlayerController finds it in the
 * back stack by its class name and mirrors the favourite state to its button. The screen's view
 * and requests are not in this part (MainActivity.getMovieDetailAndPlay).
 */
class MovieDetailFragment : Fragment() {

    /** The state the favourite button shows. */
    var isFav = false
        private set

    fun toggleButtonFav(isFav: Boolean) {
        this.isFav = isFav
    }
}

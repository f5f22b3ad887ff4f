/*
 * Supplies a new PlayListRepository on each call through one shared factory instance.
 */
package unnamed

internal class DefaultFactory : Function0<PlayListRepository> {

    companion object {

        val instance = DefaultFactory()

    }

    override fun invoke(): PlayListRepository {
        return PlayListRepository()
    }
}

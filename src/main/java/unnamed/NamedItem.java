package unnamed;

/**
 * abstract entity that is identified by a name
 */
public interface NamedItem extends Item {

    /**
     * get name of the item
     *
     * @return the item's name
     */
    String getName();
}

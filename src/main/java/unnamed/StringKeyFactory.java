/*
 * Cache whose create casts each key to String, checks it with Preconditions2.checkNotEmpty, then
 * returns MetadataStore.createEntry for owner and that key.
 */
package unnamed;

public final class StringKeyFactory extends SizedCache {
    public final MetadataStore owner;

    public StringKeyFactory(MetadataStore owner, int size) {
        super(20);
        this.owner = owner;
    }

    @Override
    public final Object create(Object obj) {
        String str = (String) obj;
        Preconditions2.checkNotEmpty(str);
        return MetadataStore.createEntry(owner, str);
    }
}

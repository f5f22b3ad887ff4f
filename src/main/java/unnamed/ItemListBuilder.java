package unnamed;

/**
 * Mutable builder over an ItemList message that edits two indexed lists, items and other items,
 * and reads back their counts and elements.
 */
public final class ItemListBuilder extends MessageBuilder implements ItemListOrBuilder {
    public ItemListBuilder(ItemListAccess access) {
        super(ItemList.getDefaultInstance());
    }

    public final ItemListBuilder setItem(int i, ItemBuilder itemBuilder) {
        // copyOnWrite runs before each mutation, while the getters below read this.instance
        // directly without it.
        copyOnWrite();
        // Replaces the element at index i with the built item and returns the builder itself for
        // chaining.
        ItemList.setItem((ItemList) this.instance, i, (Item) itemBuilder.build());
        return this;
    }

    public final ItemListBuilder setOtherItem(int i, DefaultOptionsMessageBuilder optionsBuilder) {
        copyOnWrite();
        ItemList.setOtherItem((ItemList) this.instance, i, (DefaultOptionsMessage) optionsBuilder.build());
        return this;
    }

    public final int getItemCount() {
        return ((ItemList) this.instance).getItemCount();
    }

    public final int getOtherItemCount() {
        return ((ItemList) this.instance).getOtherItemCount();
    }

    public final Item getItem(int i) {
        return ((ItemList) this.instance).getItem(i);
    }

    public final DefaultOptionsMessage getOtherItem(int i) {
        return ((ItemList) this.instance).getOtherItem(i);
    }
}

/*
 * Builds a SectionMessage held in instance, starting from SectionMessage.getDefaultInstance().
 * Getters read straight from the current instance. Most mutators first call copyOnWrite(), then a
 * static SectionMessage setter, clearer or appender on instance, and return this so calls can be
 * chained. Nested values (section, items, content item) are passed either as finished values or as
 * builders whose build() result is stored at call time.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class MessageBuilder extends BaseViewModel implements SectionMessageOrBuilder {
    public MessageBuilder(BuilderAccessMarker marker) {
        super(SectionMessage.getDefaultInstance());
    }

    /**
     * The getters below read this.instance at call time, so they reflect every mutation made
     * through this builder so far.
     */
    public final int getSectionCount() {
        return ((SectionMessage) this.instance).getSectionCount();
    }

    public final Section getSectionAt(int i) {
        return ((SectionMessage) this.instance).getSectionAt(i);
    }

    public final String getString1() {
        return ((SectionMessage) this.instance).getString1();
    }

    public final String getString2() {
        return ((SectionMessage) this.instance).getString2();
    }

    public final String getString3() {
        return ((SectionMessage) this.instance).getString3();
    }

    public final int getInt1() {
        return ((SectionMessage) this.instance).getInt1();
    }

    public final long getLong1() {
        return ((SectionMessage) this.instance).getLong1();
    }

    public final long getLong2() {
        return ((SectionMessage) this.instance).getLong2();
    }

    /**
     * Reads one entry by index from the current instance; out-of-range handling is left to
     * SectionMessage.getItemAt.
     */
    public final ItemListMessage getItemAt(int i) {
        return ((SectionMessage) this.instance).getItemAt(i);
    }

    /**
     * Calls build() on the nested builder now and stores that result, so later calls on
     * sectionBuilder go through a separate build; setSection takes an already built value.
     */
    public final MessageBuilder setSectionBuilder(SectionBuilder sectionBuilder) {
        copyOnWrite();
        SectionMessage.setSection((SectionMessage) this.instance, (Section) sectionBuilder.build());
        return this;
    }

    public final MessageBuilder setSection(Section section) {
        copyOnWrite();
        SectionMessage.setSection((SectionMessage) this.instance, section);
        return this;
    }

    /**
     * Replaces the section at index i; any bounds check is SectionMessage.setSectionAt's.
     */
    public final MessageBuilder setSectionAt(int i, Section section) {
        copyOnWrite();
        SectionMessage.setSectionAt((SectionMessage) this.instance, i, section);
        return this;
    }

    public final MessageBuilder setString17(String str) {
        copyOnWrite();
        SectionMessage.setString17((SectionMessage) this.instance, str);
        return this;
    }

    /**
     * Each clearN resets one field through its matching SectionMessage method, after copyOnWrite()
     * like the setters.
     */
    public final MessageBuilder clear12() {
        copyOnWrite();
        SectionMessage.clear12((SectionMessage) this.instance);
        return this;
    }

    public final MessageBuilder clear13() {
        copyOnWrite();
        SectionMessage.clear13((SectionMessage) this.instance);
        return this;
    }

    /**
     * Wraps the instance's item list read-only; items change only through addItemBuilder and
     * setItemBuilderAt.
     */
    public final List getItemsList() {
        return Collections.unmodifiableList(((SectionMessage) this.instance).getItemsList());
    }

    /**
     * Appends every element of the raw iterable through SectionMessage.addAllValues1; nothing here
     * checks the element type.
     */
    public final MessageBuilder addAllValues1(Iterable iterable) {
        copyOnWrite();
        SectionMessage.addAllValues1((SectionMessage) this.instance, iterable);
        return this;
    }

    /**
     * The argument goes to SectionMessage.setInt1 as given, with no range check in this method.
     */
    public final MessageBuilder setInt1(int i) {
        copyOnWrite();
        SectionMessage.setInt1((SectionMessage) this.instance, i);
        return this;
    }

    public final MessageBuilder clear1() {
        copyOnWrite();
        SectionMessage.clear1((SectionMessage) this.instance);
        return this;
    }

    public final MessageBuilder clear2() {
        copyOnWrite();
        SectionMessage.clear2((SectionMessage) this.instance);
        return this;
    }

    public final MessageBuilder addAllValues2(Iterable iterable) {
        copyOnWrite();
        SectionMessage.addAllValues2((SectionMessage) this.instance, iterable);
        return this;
    }

    public final MessageBuilder setInt2(int i) {
        copyOnWrite();
        SectionMessage.setInt2((SectionMessage) this.instance, i);
        return this;
    }

    public final MessageBuilder clear3() {
        copyOnWrite();
        SectionMessage.clear3((SectionMessage) this.instance);
        return this;
    }

    public final MessageBuilder clear4() {
        copyOnWrite();
        SectionMessage.clear4((SectionMessage) this.instance);
        return this;
    }

    public final MessageBuilder clear5() {
        copyOnWrite();
        SectionMessage.clear5((SectionMessage) this.instance);
        return this;
    }

    public final MessageBuilder clear6() {
        copyOnWrite();
        SectionMessage.clear6((SectionMessage) this.instance);
        return this;
    }

    public final MessageBuilder clear7() {
        copyOnWrite();
        SectionMessage.clear7((SectionMessage) this.instance);
        return this;
    }

    public final MessageBuilder clear8() {
        copyOnWrite();
        SectionMessage.clear8((SectionMessage) this.instance);
        return this;
    }

    public final MessageBuilder clear9() {
        copyOnWrite();
        SectionMessage.clear9((SectionMessage) this.instance);
        return this;
    }

    public final MessageBuilder clear10() {
        copyOnWrite();
        SectionMessage.clear10((SectionMessage) this.instance);
        return this;
    }

    public final MessageBuilder clear11() {
        copyOnWrite();
        SectionMessage.clear11((SectionMessage) this.instance);
        return this;
    }

    /**
     * Passes str straight to SectionMessage.setString1; any null check is left to that method.
     */
    public final MessageBuilder setString1(String str) {
        copyOnWrite();
        SectionMessage.setString1((SectionMessage) this.instance, str);
        return this;
    }

    public final MessageBuilder setString2(String str) {
        copyOnWrite();
        SectionMessage.setString2((SectionMessage) this.instance, str);
        return this;
    }

    public final MessageBuilder setString3(String str) {
        copyOnWrite();
        SectionMessage.setString3((SectionMessage) this.instance, str);
        return this;
    }

    public final MessageBuilder setString4(String str) {
        copyOnWrite();
        SectionMessage.setString4((SectionMessage) this.instance, str);
        return this;
    }

    public final MessageBuilder setString5(String str) {
        copyOnWrite();
        SectionMessage.setString5((SectionMessage) this.instance, str);
        return this;
    }

    public final MessageBuilder setInt3(int i) {
        copyOnWrite();
        SectionMessage.setInt3((SectionMessage) this.instance, i);
        return this;
    }

    public final MessageBuilder setInt4(int i) {
        copyOnWrite();
        SectionMessage.setInt4((SectionMessage) this.instance, i);
        return this;
    }

    /**
     * Stores j through SectionMessage.setLong1 without conversion.
     */
    public final MessageBuilder setLong1(long j) {
        copyOnWrite();
        SectionMessage.setLong1((SectionMessage) this.instance, j);
        return this;
    }

    public final MessageBuilder setLong2(long j) {
        copyOnWrite();
        SectionMessage.setLong2((SectionMessage) this.instance, j);
        return this;
    }

    /**
     * Builds itemMessageBuilder at call time and appends the resulting ItemListMessage via
     * SectionMessage.addItem.
     */
    public final MessageBuilder addItemBuilder(ItemMessageBuilder itemMessageBuilder) {
        copyOnWrite();
        SectionMessage.addItem((SectionMessage) this.instance, (ItemListMessage) itemMessageBuilder.build());
        return this;
    }

    /**
     * Builds the builder and writes the result at index i through SectionMessage.setItemAt.
     */
    public final MessageBuilder setItemBuilderAt(int i, ItemMessageBuilder itemMessageBuilder) {
        copyOnWrite();
        SectionMessage.setItemAt((SectionMessage) this.instance, i, (ItemListMessage) itemMessageBuilder.build());
        return this;
    }

    public final MessageBuilder setString6(String str) {
        copyOnWrite();
        SectionMessage.setString6((SectionMessage) this.instance, str);
        return this;
    }

    public final MessageBuilder setLong3(long j) {
        copyOnWrite();
        SectionMessage.setLong3((SectionMessage) this.instance, j);
        return this;
    }

    public final MessageBuilder setString7(String str) {
        copyOnWrite();
        SectionMessage.setString7((SectionMessage) this.instance, str);
        return this;
    }

    public final MessageBuilder setString8(String str) {
        copyOnWrite();
        SectionMessage message = (SectionMessage) this.instance;
        int flags = SectionMessage.FLAGS;
        throw null;
    }

    public final MessageBuilder setLong4(long j) {
        copyOnWrite();
        SectionMessage.setLong4((SectionMessage) this.instance, j);
        return this;
    }

    public final MessageBuilder setString9(String str) {
        copyOnWrite();
        SectionMessage.setString9((SectionMessage) this.instance, str);
        return this;
    }

    public final MessageBuilder setString10(String str) {
        copyOnWrite();
        SectionMessage.setString10((SectionMessage) this.instance, str);
        return this;
    }

    public final MessageBuilder setLong5(long j) {
        copyOnWrite();
        SectionMessage.setLong5((SectionMessage) this.instance, j);
        return this;
    }

    public final MessageBuilder setString11(String str) {
        copyOnWrite();
        SectionMessage.setString11((SectionMessage) this.instance, str);
        return this;
    }

    public final MessageBuilder setLong6(long j) {
        copyOnWrite();
        SectionMessage.setLong6((SectionMessage) this.instance, j);
        return this;
    }

    public final MessageBuilder setString12(String str) {
        copyOnWrite();
        SectionMessage.setString12((SectionMessage) this.instance, str);
        return this;
    }

    /**
     * Stores z through SectionMessage.setBoolean1 on the copied instance.
     */
    public final MessageBuilder setBoolean1(boolean z) {
        copyOnWrite();
        SectionMessage.setBoolean1((SectionMessage) this.instance, z);
        return this;
    }

    /**
     * Stores the ContentItem built from contentItemBuilder at the moment of this call.
     */
    public final MessageBuilder setContentItemBuilder(ContentItemBuilder contentItemBuilder) {
        copyOnWrite();
        SectionMessage.setContentItem((SectionMessage) this.instance, (ContentItem) contentItemBuilder.build());
        return this;
    }

    public final MessageBuilder setLong7(long j) {
        copyOnWrite();
        SectionMessage.setLong7((SectionMessage) this.instance, j);
        return this;
    }

    public final MessageBuilder setLong8(long j) {
        copyOnWrite();
        SectionMessage.setLong8((SectionMessage) this.instance, j);
        return this;
    }

    public final MessageBuilder setInt5(int i) {
        copyOnWrite();
        SectionMessage.setInt5((SectionMessage) this.instance, 1);
        return this;
    }

    public final MessageBuilder setString13(String str) {
        copyOnWrite();
        SectionMessage.setString13((SectionMessage) this.instance, str);
        return this;
    }

    public final MessageBuilder setString14(String str) {
        copyOnWrite();
        SectionMessage.setString14((SectionMessage) this.instance, "android");
        return this;
    }

    public final MessageBuilder setString15(String str) {
        copyOnWrite();
        SectionMessage.setString15((SectionMessage) this.instance, str);
        return this;
    }

    public final MessageBuilder setInt6(int i) {
        copyOnWrite();
        SectionMessage.setInt6((SectionMessage) this.instance, i);
        return this;
    }

    public final MessageBuilder setBoolean2(boolean z) {
        copyOnWrite();
        SectionMessage.setBoolean2((SectionMessage) this.instance, z);
        return this;
    }

    /**
     * Appends all elements of iterable through SectionMessage.addAllValues3.
     */
    public final MessageBuilder addAllValues3(Iterable iterable) {
        copyOnWrite();
        SectionMessage.addAllValues3((SectionMessage) this.instance, iterable);
        return this;
    }

    public final MessageBuilder setString16(String str) {
        copyOnWrite();
        SectionMessage.setString16((SectionMessage) this.instance, str);
        return this;
    }

    public final MessageBuilder addAllValues5(Iterable iterable) {
        copyOnWrite();
        SectionMessage.addAllValues5((SectionMessage) this.instance, iterable);
        return this;
    }

    /**
     * Stores j through SectionMessage.setLong9 without conversion.
     */
    public final MessageBuilder setLong9(long j) {
        copyOnWrite();
        SectionMessage.setLong9((SectionMessage) this.instance, j);
        return this;
    }

    public final MessageBuilder setLong10(long j) {
        copyOnWrite();
        SectionMessage.setLong10((SectionMessage) this.instance, j);
        return this;
    }

    public final MessageBuilder setInt7(int i) {
        copyOnWrite();
        SectionMessage.setInt7((SectionMessage) this.instance, i);
        return this;
    }

    public final MessageBuilder setLong11(long j) {
        copyOnWrite();
        SectionMessage.setLong11((SectionMessage) this.instance, j);
        return this;
    }

    /**
     * Same read-only wrapping as getItemsList, applied to the extra items list.
     */
    public final List getExtraItemsList() {
        return Collections.unmodifiableList(((SectionMessage) this.instance).getExtraItemsList());
    }

    public final MessageBuilder setLong12(long j) {
        copyOnWrite();
        SectionMessage.setLong12((SectionMessage) this.instance, 79000L);
        return this;
    }

    /**
     * Appends all elements of iterable through SectionMessage.addAllValues4, like the other
     * addAllValuesN methods.
     */
    public final MessageBuilder addAllValues4(Iterable iterable) {
        copyOnWrite();
        SectionMessage.addAllValues4((SectionMessage) this.instance, iterable);
        return this;
    }
}

/*
 * Immutable pair of a position and a value, with equality, hashing and text all built from both
 * fields.
 */
package app.core;

/**
 * Wraps a value and its index in the collection.
 */
public final class IndexedValue<T> {
  public final int index;

  public final T value;

  public IndexedValue(int index, T value) {
    this.index = index;
    this.value = value;
  }

  public final int getIndex() {
    return this.index;
  }

  public final T getValue() {
    return this.value;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof IndexedValue)) return false;
    // The raw cast is needed because T is erased, so two instances are equal when index and value
    // match, whatever their type arguments.
    IndexedValue otherValue = (IndexedValue)other;
    if (this.index != otherValue.index) return false;
    if (!Intrinsics.areEqual(this.value, otherValue.value)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Computes 31 * index + value hash, using 0 for a null value; for example, index 2 with value
    // hash 5 gives 67.
    return this.index * 31 + (this.value != null ? this.value.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "IndexedValue(index=" + this.index + ", value=" + this.value + ")";
  }
}

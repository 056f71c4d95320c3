/*
 * A marker interface with no methods; declaring it is all an implementing type needs.
 */
package state;

public interface SavedStateOwner {
}

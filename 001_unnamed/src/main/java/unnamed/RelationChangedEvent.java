package unnamed;

/**
 * Posted on the bus of this class's key whenever a child relation of the declaration changes; the
 * KI_ formula functions then report a new value.
 */
public class RelationChangedEvent {
}

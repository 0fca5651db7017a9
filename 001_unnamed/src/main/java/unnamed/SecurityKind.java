package unnamed;

/**
 * The kind of equity a dividend rate applies to.
 */
public enum SecurityKind {
    Other, ParticipationCertificate
}

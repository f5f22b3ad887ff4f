package unnamed;

/**
 * Marker for the repositories and service interfaces that presenters are built on.
 */
public interface BaseService {
}

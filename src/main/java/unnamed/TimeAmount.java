/*
 * Declares an amount of time that adds itself to temporal values.
 */
package unnamed;

public interface TimeAmount {
  <R extends Temporal> R addTo(R temporal, long amount);
  
  TimeSpan getDuration();
  
  boolean isDateBased();
}

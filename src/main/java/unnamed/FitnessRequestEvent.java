package unnamed;

/**
 * Posted when a buddy request arrives or is answered.
 */
public class FitnessRequestEvent {
}

package unnamed;

public class SportSessionData {
}

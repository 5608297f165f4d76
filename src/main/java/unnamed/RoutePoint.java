package unnamed;

public class RoutePoint {
}

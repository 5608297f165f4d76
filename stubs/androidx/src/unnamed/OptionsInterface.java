package unnamed;

/** Stand-in for CameraX's mutable config interface: setting an option. */
public interface OptionsInterface {
    <ValueT> void setOption(Options2.Key<ValueT> key, ValueT value);
}

package unnamed;

public class MessageEntity {
}

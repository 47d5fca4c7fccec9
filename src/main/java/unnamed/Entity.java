package unnamed;

/**
 * Plain record for a placed entity: ids, age, blood, position and an optional speech bubble.
 */
class Entity {
    int id;
    int typeId;
    int age;
    int blood;
    SpeechBubble bubble;
    int posX;
    int posY;
}

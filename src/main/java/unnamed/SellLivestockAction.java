/*
 * Sells livestock on a background thread. Each non-player entity is checked for age and blood,
 * gets a speech bubble explaining the outcome, and the old, healthy ones are sold through the farm
 * service. The number sold is shown at the end.
 */
package unnamed;

import java.util.Vector;

final class SellLivestockAction
        implements Action, Runnable {
    public final void perform() {
        new Thread(this).start();
    }

    public final void run() {
        main.Game.showProgress("Menyortir..");
        byte soldAnimalsCount = 0;
        Vector entities = FarmState.entities;
        for (int entityIndex = entities.size() - 1; entityIndex >= 0; --entityIndex) {
            Entity animal = (Entity) entities.elementAt(entityIndex);
            if (!(animal instanceof PlayerEntity)) {
                // Age must be greater than the type's matureMinutes times 60. With matureMinutes
                // 10, an age of 600 is still too young and 601 passes.
                if (animal.age <= AnimalTypes.get(animal.typeId).matureMinutes * 60) {
                    animal.bubble = new SpeechBubble(25, "Saya masih terlalu muda", (byte) 0);
                    // Each bubble is placed 45 units above the animal's position.
                    animal.bubble.setPosition(animal.posX, animal.posY - 45);
                } else if (animal.blood < 95) {
                    animal.bubble = new SpeechBubble(25, "Saya kurang darah", (byte) 0);
                    animal.bubble.setPosition(animal.posX, animal.posY - 45);
                } else {
                    ++soldAnimalsCount;
                    animal.bubble = new SpeechBubble(25, "Selamat tinggal", (byte) 0);
                    animal.bubble.setPosition(animal.posX, animal.posY - 45);
                    // The id is cast to byte for the request, so only its low eight bits are sent.
                    FarmService.getInstance().sellAnimal(FarmState.landId, (byte) animal.id);
                    try {
                        // A short pause between sell requests. An interrupt only skips this pause
                        // and selling goes on.
                        Thread.sleep(50);
                    } catch (InterruptedException interruptedException) {
                    }
                }
            }
        }
        if (soldAnimalsCount > 0) {
            main.Game.showMessage(new StringBuffer().append("Terjual, ").append(soldAnimalsCount).append(" Ekor").toString());
        } else {
            main.Game.showMessage("Tidak ada ternak yg akan dijual");
        }
    }
}

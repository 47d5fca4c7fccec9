/*
 * Paints an avatar's profile: the avatar centred horizontally, an optional status icon to its
 * right, and then a column of text lines at x = 5. The first line is the name, at 40 zoomed
 * pixels. Primary and secondary stat lines, the scrolling info text and an optional breeder
 * balance follow, each one step lower. Only lines that apply are drawn, so later lines move up
 * when earlier ones are skipped.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import main.GameMidlet;

final class ItemDetailMenuItem extends MenuItem {
    ItemDetailMenuItem(String label, Action action,
                                     Avatar avatar, StatusIcon icon, ScrollingText info) {
        super(label, action);
        this.avatar = avatar;
        this.icon = icon;
        this.info = info;
    }

    public final void paint(Graphics graphics, int x, int y) {
        avatar.paint(graphics, ItemPanel.width / 2, 37 * Zoom.factor,
                            false);
        // The icon is optional; when present it is drawn 15 zoomed pixels right of centre and
        // given the avatar's fitness.
        if (icon != null) {
            icon.paint(graphics,
                         (ItemPanel.width / 2) + 15 * Zoom.factor,
                         37 * Zoom.factor, avatar.fitness);
        }
        // The name line sits at lineY. Each later line pre-increments lineY by lineStep, so the
        // first stat line lands one step below the name.
        int lineY = 40 * Zoom.factor;
        int lineStep = 15 * Zoom.factor;
        main.Game.infoFont.drawString(graphics,
                                    new StringBuffer("Nama:").
                                    append(avatar.name).toString(), 5,
                                    lineY, 0);
        // For the local player the primary stat comes from GameMidlet.ownStats and always ends in
        // "%". For other avatars it comes from the avatar's own fields, and the bonus with its "%"
        // is left out when the bonus is 0.
        if (avatar.id == GameMidlet.player.id) {
            if (GameMidlet.ownStats.primaryStat > 0 ||
                GameMidlet.ownStats.primaryBonus > 0) {
                main.Game.infoFont.drawString(graphics, new StringBuffer(Texts.statLabels[0]).
                        append(GameMidlet.ownStats.primaryStat).append(" + ").
                        append(GameMidlet.ownStats.primaryBonus).append("%").toString(), 5,
                        lineY += lineStep, 0);
            }
        } else if (avatar.primaryStat > 0 ||
                   avatar.primaryBonus > 0) {
            // With primaryStat 12 and primaryBonus 0, the line reads the label then "12 + ", with
            // nothing after the plus.
            main.Game.infoFont.drawString(graphics, new StringBuffer(Texts.statLabels[0]).
                    append(avatar.primaryStat).append(" + ").
                    append(avatar.primaryBonus > 0 ? new StringBuffer(String.valueOf(
                    avatar.primaryBonus)).append("%").toString() : "").toString(), 5,
                    lineY += lineStep, 0);
        }
        // The secondary stat line uses the avatar's fields even for the local player, and it drops
        // the bonus text when the bonus is 0, in the same way.
        if (avatar.secondaryStat > 0 || avatar.secondaryBonus > 0) {
            main.Game.infoFont.drawString(graphics,
                    new StringBuffer(Texts.statLabels[1]).append(avatar.secondaryStat).append(" + ")
                    .append(avatar.secondaryBonus > 0 ?
                            new StringBuffer(String.valueOf(avatar.secondaryBonus)).append("%").toString() :
                            "").toString(), 5,
                    lineY += lineStep, 0);
        }
        // Long text scrolls horizontally
        int scrollX = 0;
        // Only text wider than 125 zoomed pixels scrolls. A negative offset is ignored, so the
        // text never starts right of x = 5.
        if (info.width > 125 * Zoom.factor) {
            info.scroll(100 * Zoom.factor);
            if (info.offset >= 0) {
                scrollX = info.offset;
            }
        }
        // The scroll offset is subtracted from the left margin, which moves the start of the text
        // off to the left as it scrolls.
        main.Game.infoFont.drawString(graphics, info.text, 5 -
                               scrollX, lineY += lineStep, 0);
        // A value of -1 in balances[1] means no breeder balance is shown. The line uses lineY +
        // lineStep without storing it, because it is the last line.
        if (avatar.balances[1] != -1) {
            main.Game.infoFont.drawString(graphics,
                                        new StringBuffer(
                            "Akun Peternak: ").
                                        append(main.Game.formatMoney(avatar.balances[1])).
                                        append("$").toString(), 5,
                                        lineY + lineStep, 0);
        }
    }

    private final Avatar avatar;
    private final StatusIcon icon;
    private final ScrollingText info;
}

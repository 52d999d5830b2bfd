package common.card.manage;

import app.feeds.common.ProgressModel;

/**
 * The view data of a card: its app and version, as a ProgressModel.
 */
public class CardViewData extends ProgressModel {
}

/*
 * Holds the display data of one recommended-software card: texts, a rating, a list position, three
 * flags, an icon and a DownloadTaskInfo. Both constructors pass card type 357 and DEFAULT_ID to
 * AppDownloadCardModel and create a fresh CardViewData. The card handles no actions and binds no
 * events. writeToParcel and the Parcel constructor move the fields in one shared order, and the
 * icon is never parcelled.
 */
package feeds.market.component.recommsoft;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ImageView;

import common.card.manage.CardViewData;
import feeds.card.model.AppDownloadCardModel;
import feeds.card.model.CardActionListener;
import feeds.card.model.CardEvent;
import feeds.card.model.CardModel;
import feeds.download2.DownloadTaskInfo;

public class RecommSoftViewModel extends AppDownloadCardModel implements Parcelable {

    public final static short DEFAULT_ID = 0;

    public String title;
    public String subtitle;
    public String description;
    public int position = -1;
    public int rating;
    public boolean expanded = true;
    public boolean installed = false;
    public boolean enabled2 = true;
    public Drawable icon;
    public DownloadTaskInfo extra;

    public RecommSoftViewModel() {
        super((short) 357, DEFAULT_ID);
        cardModel = new CardViewData();
    }

    @Override
    public boolean equals(Object obj) {
        // Equal only to an object of exactly this class with the same numbers, flags, texts and
        // extra. Two null texts count as equal, and icon and cardModel are not compared.
        if (this == obj)
            return true;

        if (obj == null)
            return false;

        if (RecommSoftViewModel.class != obj.getClass())
            return false;

        RecommSoftViewModel entity = (RecommSoftViewModel) obj;

        if (position != entity.position)
            return false;

        if (rating != entity.rating)
            return false;

        if (expanded != entity.expanded)
            return false;

        if (installed != entity.installed)
            return false;

        if (enabled2 != entity.enabled2)
            return false;

        if (title != null ? !title.equals(entity.title) : entity.title != null)
            return false;

        if (subtitle != null ? !subtitle.equals(entity.subtitle)
                : entity.subtitle != null)
            return false;

        if (description != null ? !description.equals(entity.description)
                : entity.description != null)
            return false;

        if (extra != null ? !extra.equals(entity.extra) : entity.extra != null)
            return false;

        return true;
    }

    @Override
    public boolean onAction(CardModel model, int action, int pos, ImageView imgView) {
        // Reports every action as not handled. getActionListener and bindEvent below add no
        // behavior either.
        return false;
    }

    @Override
    public CardActionListener getActionListener() {
        return null;
    }

    @Override
    public void bindEvent(CardModel cardModel, CardEvent event) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor read for read. Each boolean goes as one
        // byte, 1 or 0, and extra goes through Java serialization.
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(description);
        dest.writeInt(position);
        dest.writeInt(rating);
        dest.writeByte((byte) (expanded ? 1 : 0));
        dest.writeByte((byte) (installed ? 1 : 0));
        dest.writeByte((byte) (enabled2 ? 1 : 0));
        dest.writeSerializable(extra);
    }

    public static final Parcelable.Creator<RecommSoftViewModel> CREATOR = new Parcelable.Creator<RecommSoftViewModel>() {
        public RecommSoftViewModel createFromParcel(Parcel source) {
            return new RecommSoftViewModel(source);
        }

        public RecommSoftViewModel[] newArray(int size) {
            return new RecommSoftViewModel[size];
        }
    };

    public RecommSoftViewModel(Parcel in) {
        super((short) 357, DEFAULT_ID);
        // Reads the fields back in the order writeToParcel wrote them, and any nonzero byte reads
        // as true. icon is not restored and stays null, and a new CardViewData is made as in the
        // no-argument constructor.
        title = in.readString();
        subtitle = in.readString();
        description = in.readString();
        position = in.readInt();
        rating = in.readInt();
        expanded = in.readByte() != 0;
        installed = in.readByte() != 0;
        enabled2 = in.readByte() != 0;
        extra = (DownloadTaskInfo) in.readSerializable();
        cardModel = new CardViewData();
    }
}

/*
 * View binding for the password keyboard layout, with one field per key view plus delete, shift
 * and a constraint group. inflate inflates the layout into a required parent and then binds
 * against that parent, so the key views are looked up among the parent's descendants. bind
 * resolves every required id in a fixed order and throws a NullPointerException naming the first
 * id it cannot find. getRoot returns whatever view was bound, which after inflate is the parent
 * itself.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Group;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LayoutKeyboardLoginPasswordBinding implements ViewBinding {
    /**
     * The view the lookups ran against. After inflate this is the caller's parent, not a view
     * created by the layout.
     */
    public final View rootView;
    /**
     * The 48 text keys start with the digits 0 to 9, then letters and symbols sorted by field
     * name, not in keyboard order.
     */
    public final CustomTextView btn0;
    public final CustomTextView btn1;
    public final CustomTextView btn2;
    public final CustomTextView btn3;
    public final CustomTextView btn4;
    public final CustomTextView btn5;
    public final CustomTextView btn6;
    public final CustomTextView btn7;
    public final CustomTextView btn8;
    public final CustomTextView btn9;
    public final CustomTextView btnA;
    public final CustomTextView btnAmpersand;
    public final CustomTextView btnAsterisk;
    public final CustomTextView btnAtSign;
    public final CustomTextView btnB;
    public final CustomTextView btnC;
    public final CustomTextView btnCaret;
    public final CustomTextView btnD;
    public final CustomTextView btnDollar;
    public final CustomTextView btnDot;
    public final CustomTextView btnE;
    public final CustomTextView btnExclamationMark;
    public final CustomTextView btnF;
    public final CustomTextView btnG;
    public final CustomTextView btnH;
    public final CustomTextView btnHash;
    public final CustomTextView btnHyphen;
    public final CustomTextView btnI;
    public final CustomTextView btnJ;
    public final CustomTextView btnK;
    public final CustomTextView btnL;
    public final CustomTextView btnM;
    public final CustomTextView btnN;
    public final CustomTextView btnO;
    public final CustomTextView btnP;
    public final CustomTextView btnPercent;
    public final CustomTextView btnPlus;
    public final CustomTextView btnQ;
    public final CustomTextView btnR;
    public final CustomTextView btnS;
    public final CustomTextView btnT;
    public final CustomTextView btnU;
    public final CustomTextView btnUnderScore;
    public final CustomTextView btnV;
    public final CustomTextView btnW;
    public final CustomTextView btnX;
    public final CustomTextView btnY;
    public final CustomTextView btnZ;
    /**
     * Delete and shift are image views, unlike the 48 text keys above.
     */
    public final CustomImageView buttonDelete;
    public final CustomImageView buttonShift;
    /**
     * A ConstraintLayout Group; changing its visibility applies to the views it references in the
     * layout.
     */
    public final Group groupCharacter;
    /**
     * Takes every view already resolved and does no null checks, so any caller other than bind
     * must pass non-null views in exactly this parameter order.
     */
    public LayoutKeyboardLoginPasswordBinding(View rootView, CustomTextView btn0, CustomTextView btn1, CustomTextView btn2, CustomTextView btn3, CustomTextView btn4, CustomTextView btn5, CustomTextView btn6, CustomTextView btn7, CustomTextView btn8, CustomTextView btn9, CustomTextView btnA, CustomTextView btnAmpersand, CustomTextView btnAsterisk, CustomTextView btnAtSign, CustomTextView btnB, CustomTextView btnC, CustomTextView btnCaret, CustomTextView btnD, CustomTextView btnDollar, CustomTextView btnDot, CustomTextView btnE, CustomTextView btnExclamationMark, CustomTextView btnF, CustomTextView btnG, CustomTextView btnH, CustomTextView btnHash, CustomTextView btnHyphen, CustomTextView btnI, CustomTextView btnJ, CustomTextView btnK, CustomTextView btnL, CustomTextView btnM, CustomTextView btnN, CustomTextView btnO, CustomTextView btnP, CustomTextView btnPercent, CustomTextView btnPlus, CustomTextView btnQ, CustomTextView btnR, CustomTextView btnS, CustomTextView btnT, CustomTextView btnU, CustomTextView btnUnderScore, CustomTextView btnV, CustomTextView btnW, CustomTextView btnX, CustomTextView btnY, CustomTextView btnZ, CustomImageView buttonDelete, CustomImageView buttonShift, Group groupCharacter) {
        this.rootView = rootView;
        this.btn0 = btn0;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.btn4 = btn4;
        this.btn5 = btn5;
        this.btn6 = btn6;
        this.btn7 = btn7;
        this.btn8 = btn8;
        this.btn9 = btn9;
        this.btnA = btnA;
        this.btnAmpersand = btnAmpersand;
        this.btnAsterisk = btnAsterisk;
        this.btnAtSign = btnAtSign;
        this.btnB = btnB;
        this.btnC = btnC;
        this.btnCaret = btnCaret;
        this.btnD = btnD;
        this.btnDollar = btnDollar;
        this.btnDot = btnDot;
        this.btnE = btnE;
        this.btnExclamationMark = btnExclamationMark;
        this.btnF = btnF;
        this.btnG = btnG;
        this.btnH = btnH;
        this.btnHash = btnHash;
        this.btnHyphen = btnHyphen;
        this.btnI = btnI;
        this.btnJ = btnJ;
        this.btnK = btnK;
        this.btnL = btnL;
        this.btnM = btnM;
        this.btnN = btnN;
        this.btnO = btnO;
        this.btnP = btnP;
        this.btnPercent = btnPercent;
        this.btnPlus = btnPlus;
        this.btnQ = btnQ;
        this.btnR = btnR;
        this.btnS = btnS;
        this.btnT = btnT;
        this.btnU = btnU;
        this.btnUnderScore = btnUnderScore;
        this.btnV = btnV;
        this.btnW = btnW;
        this.btnX = btnX;
        this.btnY = btnY;
        this.btnZ = btnZ;
        this.buttonDelete = buttonDelete;
        this.buttonShift = buttonShift;
        this.groupCharacter = groupCharacter;
    }

    public static LayoutKeyboardLoginPasswordBinding inflate(LayoutInflater inflater, 
            ViewGroup parent) {
        // A null parent is rejected before inflating, because the layout is attached straight into
        // parent and the binding is built from parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, this two-argument inflate attaches the inflated views to parent,
        // so there is no separate root view to keep.
        inflater.inflate(R.layout.layout_keyboard_login_password, parent);
        // Binding the parent means ids are searched among all of parent's children, including
        // views parent already held before this inflate.
        return bind(parent);
    }

    /**
     * Lookups run one after another and stop at the first miss. When several views are absent,
     * only the earliest in this order is reported, and this order matches the constructor's
     * parameters.
     */
    public static LayoutKeyboardLoginPasswordBinding bind(View rootView) {
        int id;
        // Leaves the block at the first missing view; id then holds its resource id.
        missingId: {
            id = R.id.btn0;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself, so an id placed on the root view counts as missing.
            CustomTextView btn0 = ViewBindings.findChildViewById(rootView, id);
            if (btn0 == null) {
                break missingId;
            }

            id = R.id.btn1;
            CustomTextView btn1 = ViewBindings.findChildViewById(rootView, id);
            if (btn1 == null) {
                break missingId;
            }

            id = R.id.btn2;
            CustomTextView btn2 = ViewBindings.findChildViewById(rootView, id);
            if (btn2 == null) {
                break missingId;
            }

            id = R.id.btn3;
            CustomTextView btn3 = ViewBindings.findChildViewById(rootView, id);
            if (btn3 == null) {
                break missingId;
            }

            id = R.id.btn4;
            CustomTextView btn4 = ViewBindings.findChildViewById(rootView, id);
            if (btn4 == null) {
                break missingId;
            }

            id = R.id.btn5;
            CustomTextView btn5 = ViewBindings.findChildViewById(rootView, id);
            if (btn5 == null) {
                break missingId;
            }

            id = R.id.btn6;
            CustomTextView btn6 = ViewBindings.findChildViewById(rootView, id);
            if (btn6 == null) {
                break missingId;
            }

            id = R.id.btn7;
            CustomTextView btn7 = ViewBindings.findChildViewById(rootView, id);
            if (btn7 == null) {
                break missingId;
            }

            id = R.id.btn8;
            CustomTextView btn8 = ViewBindings.findChildViewById(rootView, id);
            if (btn8 == null) {
                break missingId;
            }

            id = R.id.btn9;
            CustomTextView btn9 = ViewBindings.findChildViewById(rootView, id);
            if (btn9 == null) {
                break missingId;
            }

            // From here the letter keys and the symbol keys are interleaved in name order. A
            // failure report therefore names the key by its id, not by its position on the
            // keyboard.
            id = R.id.btnA;
            CustomTextView btnA = ViewBindings.findChildViewById(rootView, id);
            if (btnA == null) {
                break missingId;
            }

            // The symbol a key shows comes from the layout, not from this class; the binding only
            // checks that a view with this id exists.
            id = R.id.btnAmpersand;
            CustomTextView btnAmpersand = ViewBindings.findChildViewById(rootView, id);
            if (btnAmpersand == null) {
                break missingId;
            }

            id = R.id.btnAsterisk;
            CustomTextView btnAsterisk = ViewBindings.findChildViewById(rootView, id);
            if (btnAsterisk == null) {
                break missingId;
            }

            id = R.id.btnAtSign;
            CustomTextView btnAtSign = ViewBindings.findChildViewById(rootView, id);
            if (btnAtSign == null) {
                break missingId;
            }

            id = R.id.btnB;
            CustomTextView btnB = ViewBindings.findChildViewById(rootView, id);
            if (btnB == null) {
                break missingId;
            }

            id = R.id.btnC;
            CustomTextView btnC = ViewBindings.findChildViewById(rootView, id);
            if (btnC == null) {
                break missingId;
            }

            id = R.id.btnCaret;
            CustomTextView btnCaret = ViewBindings.findChildViewById(rootView, id);
            if (btnCaret == null) {
                break missingId;
            }

            id = R.id.btnD;
            CustomTextView btnD = ViewBindings.findChildViewById(rootView, id);
            if (btnD == null) {
                break missingId;
            }

            id = R.id.btnDollar;
            CustomTextView btnDollar = ViewBindings.findChildViewById(rootView, id);
            if (btnDollar == null) {
                break missingId;
            }

            id = R.id.btnDot;
            CustomTextView btnDot = ViewBindings.findChildViewById(rootView, id);
            if (btnDot == null) {
                break missingId;
            }

            id = R.id.btnE;
            CustomTextView btnE = ViewBindings.findChildViewById(rootView, id);
            if (btnE == null) {
                break missingId;
            }

            // Each lookup is independent, so renaming one id in the layout breaks only its own
            // step, and the reported name shows which one.
            id = R.id.btnExclamationMark;
            CustomTextView btnExclamationMark = ViewBindings.findChildViewById(rootView, id);
            if (btnExclamationMark == null) {
                break missingId;
            }

            id = R.id.btnF;
            CustomTextView btnF = ViewBindings.findChildViewById(rootView, id);
            if (btnF == null) {
                break missingId;
            }

            id = R.id.btnG;
            CustomTextView btnG = ViewBindings.findChildViewById(rootView, id);
            if (btnG == null) {
                break missingId;
            }

            id = R.id.btnH;
            CustomTextView btnH = ViewBindings.findChildViewById(rootView, id);
            if (btnH == null) {
                break missingId;
            }

            id = R.id.btnHash;
            CustomTextView btnHash = ViewBindings.findChildViewById(rootView, id);
            if (btnHash == null) {
                break missingId;
            }

            id = R.id.btnHyphen;
            CustomTextView btnHyphen = ViewBindings.findChildViewById(rootView, id);
            if (btnHyphen == null) {
                break missingId;
            }

            id = R.id.btnI;
            CustomTextView btnI = ViewBindings.findChildViewById(rootView, id);
            if (btnI == null) {
                break missingId;
            }

            id = R.id.btnJ;
            CustomTextView btnJ = ViewBindings.findChildViewById(rootView, id);
            if (btnJ == null) {
                break missingId;
            }

            id = R.id.btnK;
            CustomTextView btnK = ViewBindings.findChildViewById(rootView, id);
            if (btnK == null) {
                break missingId;
            }

            id = R.id.btnL;
            CustomTextView btnL = ViewBindings.findChildViewById(rootView, id);
            if (btnL == null) {
                break missingId;
            }

            id = R.id.btnM;
            CustomTextView btnM = ViewBindings.findChildViewById(rootView, id);
            if (btnM == null) {
                break missingId;
            }

            id = R.id.btnN;
            CustomTextView btnN = ViewBindings.findChildViewById(rootView, id);
            if (btnN == null) {
                break missingId;
            }

            id = R.id.btnO;
            CustomTextView btnO = ViewBindings.findChildViewById(rootView, id);
            if (btnO == null) {
                break missingId;
            }

            id = R.id.btnP;
            CustomTextView btnP = ViewBindings.findChildViewById(rootView, id);
            if (btnP == null) {
                break missingId;
            }

            id = R.id.btnPercent;
            CustomTextView btnPercent = ViewBindings.findChildViewById(rootView, id);
            if (btnPercent == null) {
                break missingId;
            }

            id = R.id.btnPlus;
            CustomTextView btnPlus = ViewBindings.findChildViewById(rootView, id);
            if (btnPlus == null) {
                break missingId;
            }

            id = R.id.btnQ;
            CustomTextView btnQ = ViewBindings.findChildViewById(rootView, id);
            if (btnQ == null) {
                break missingId;
            }

            id = R.id.btnR;
            CustomTextView btnR = ViewBindings.findChildViewById(rootView, id);
            if (btnR == null) {
                break missingId;
            }

            id = R.id.btnS;
            CustomTextView btnS = ViewBindings.findChildViewById(rootView, id);
            if (btnS == null) {
                break missingId;
            }

            id = R.id.btnT;
            CustomTextView btnT = ViewBindings.findChildViewById(rootView, id);
            if (btnT == null) {
                break missingId;
            }

            id = R.id.btnU;
            CustomTextView btnU = ViewBindings.findChildViewById(rootView, id);
            if (btnU == null) {
                break missingId;
            }

            id = R.id.btnUnderScore;
            CustomTextView btnUnderScore = ViewBindings.findChildViewById(rootView, id);
            if (btnUnderScore == null) {
                break missingId;
            }

            id = R.id.btnV;
            CustomTextView btnV = ViewBindings.findChildViewById(rootView, id);
            if (btnV == null) {
                break missingId;
            }

            id = R.id.btnW;
            CustomTextView btnW = ViewBindings.findChildViewById(rootView, id);
            if (btnW == null) {
                break missingId;
            }

            id = R.id.btnX;
            CustomTextView btnX = ViewBindings.findChildViewById(rootView, id);
            if (btnX == null) {
                break missingId;
            }

            id = R.id.btnY;
            CustomTextView btnY = ViewBindings.findChildViewById(rootView, id);
            if (btnY == null) {
                break missingId;
            }

            // Last of the 48 text keys. Every key lookup before this one has already succeeded
            // when this step runs.
            id = R.id.btnZ;
            CustomTextView btnZ = ViewBindings.findChildViewById(rootView, id);
            if (btnZ == null) {
                break missingId;
            }

            // The two image buttons use snake_case ids, unlike the key ids. If the view found is
            // not a CustomImageView, the assignment throws ClassCastException instead of the
            // missing-view error.
            id = R.id.button_delete;
            CustomImageView buttonDelete = ViewBindings.findChildViewById(rootView, id);
            if (buttonDelete == null) {
                break missingId;
            }

            id = R.id.button_shift;
            CustomImageView buttonShift = ViewBindings.findChildViewById(rootView, id);
            if (buttonShift == null) {
                break missingId;
            }

            // The group is looked up the same way, so it too must be a descendant of rootView
            // rather than rootView itself.
            id = R.id.group_character;
            Group groupCharacter = ViewBindings.findChildViewById(rootView, id);
            if (groupCharacter == null) {
                break missingId;
            }

            // Reached only when all 51 lookups succeeded, so no field of the new binding is null.
            return new LayoutKeyboardLoginPasswordBinding(rootView, btn0, btn1, btn2, btn3, btn4, btn5,
                    btn6, btn7, btn8, btn9, btnA, btnAmpersand, btnAsterisk, btnAtSign, btnB, btnC,
                    btnCaret, btnD, btnDollar, btnDot, btnE, btnExclamationMark, btnF, btnG, btnH,
                    btnHash, btnHyphen, btnI, btnJ, btnK, btnL, btnM, btnN, btnO, btnP, btnPercent,
                    btnPlus, btnQ, btnR, btnS, btnT, btnU, btnUnderScore, btnV, btnW, btnX, btnY, btnZ,
                    buttonDelete, buttonShift, groupCharacter);
        }
        // Reached only through a break, with id holding the failed lookup's id. getResourceName
        // turns it into the form package:id/entry for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the view passed to bind, which after inflate is the caller's parent.
     */
    public View getRoot() {
        return this.rootView;
    }
}

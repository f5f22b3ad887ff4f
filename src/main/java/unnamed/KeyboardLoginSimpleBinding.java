/*
 * View binding for a login keyboard layout that holds ten digit keys, twenty-six letter keys, a
 * delete and a shift image key, and a ConstraintLayout Group. bind looks each of those 39 views up
 * by id under a given root, in a fixed order. It stops at the first one that is missing and throws
 * a NullPointerException naming that resource; it builds the binding only when every lookup
 * succeeds. inflate adds the layout into a required parent and then binds against that parent, so
 * getRoot returns the parent container.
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

public final class KeyboardLoginSimpleBinding implements ViewBinding {
    /**
     * The view bind was called with; for a binding made by inflate this is the parent container,
     * not a view created by inflation.
     */
    public final View rootView;
    /**
     * Digit keys, matched to the ids btn0 through btn9 in bind.
     */
    public final CustomTextView button0;
    public final CustomTextView button1;
    public final CustomTextView button2;
    public final CustomTextView button3;
    public final CustomTextView button4;
    public final CustomTextView button5;
    public final CustomTextView button6;
    public final CustomTextView button7;
    public final CustomTextView button8;
    public final CustomTextView button9;
    /**
     * Letter keys, matched to btnA through btnZ. All of them share one type, so the compiler
     * cannot catch a swap between any two of them in the constructor call.
     */
    public final CustomTextView buttonA;
    public final CustomTextView buttonB;
    public final CustomTextView buttonC;
    public final CustomTextView buttonD;
    public final CustomTextView buttonE;
    public final CustomTextView buttonF;
    public final CustomTextView buttonG;
    public final CustomTextView buttonH;
    public final CustomTextView buttonI;
    public final CustomTextView buttonJ;
    public final CustomTextView buttonK;
    public final CustomTextView buttonL;
    public final CustomTextView buttonM;
    public final CustomTextView buttonN;
    public final CustomTextView buttonO;
    public final CustomTextView buttonP;
    public final CustomTextView buttonQ;
    public final CustomTextView buttonR;
    public final CustomTextView buttonS;
    public final CustomTextView buttonT;
    public final CustomTextView buttonU;
    public final CustomTextView buttonV;
    public final CustomTextView buttonW;
    public final CustomTextView buttonX;
    public final CustomTextView buttonY;
    public final CustomTextView buttonZ;
    /**
     * Image key found under button_delete.
     */
    public final CustomImageView deleteButton;
    /**
     * Group found under group_character. It is declared here before shiftButton but is passed
     * after it to the constructor.
     */
    public final Group characterGroup;
    /**
     * Image key found under button_shift.
     */
    public final CustomImageView shiftButton;
    
    /**
     * Stores the 40 views as given and does no null checks of its own. bind calls it only after
     * all 39 lookups have returned non-null views.
     */
    public KeyboardLoginSimpleBinding(
            final View rootView,
            final CustomTextView button0,
            final CustomTextView button1,
            final CustomTextView button2,
            final CustomTextView button3,
            final CustomTextView button4,
            final CustomTextView button5,
            final CustomTextView button6,
            final CustomTextView button7,
            final CustomTextView button8,
            final CustomTextView button9,
            final CustomTextView buttonA,
            final CustomTextView buttonB,
            final CustomTextView buttonC,
            final CustomTextView buttonD,
            final CustomTextView buttonE,
            final CustomTextView buttonF,
            final CustomTextView buttonG,
            final CustomTextView buttonH,
            final CustomTextView buttonI,
            final CustomTextView buttonJ,
            final CustomTextView buttonK,
            final CustomTextView buttonL,
            final CustomTextView buttonM,
            final CustomTextView buttonN,
            final CustomTextView buttonO,
            final CustomTextView buttonP,
            final CustomTextView buttonQ,
            final CustomTextView buttonR,
            final CustomTextView buttonS,
            final CustomTextView buttonT,
            final CustomTextView buttonU,
            final CustomTextView buttonV,
            final CustomTextView buttonW,
            final CustomTextView buttonX,
            final CustomTextView buttonY,
            final CustomTextView buttonZ,
            final CustomImageView deleteButton,
            final CustomImageView shiftButton,
            final Group characterGroup
    ) {
        this.rootView = rootView;
        this.button0 = button0;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.button5 = button5;
        this.button6 = button6;
        this.button7 = button7;
        this.button8 = button8;
        this.button9 = button9;
        this.buttonA = buttonA;
        this.buttonB = buttonB;
        this.buttonC = buttonC;
        this.buttonD = buttonD;
        this.buttonE = buttonE;
        this.buttonF = buttonF;
        this.buttonG = buttonG;
        this.buttonH = buttonH;
        this.buttonI = buttonI;
        this.buttonJ = buttonJ;
        this.buttonK = buttonK;
        this.buttonL = buttonL;
        this.buttonM = buttonM;
        this.buttonN = buttonN;
        this.buttonO = buttonO;
        this.buttonP = buttonP;
        this.buttonQ = buttonQ;
        this.buttonR = buttonR;
        this.buttonS = buttonS;
        this.buttonT = buttonT;
        this.buttonU = buttonU;
        this.buttonV = buttonV;
        this.buttonW = buttonW;
        this.buttonX = buttonX;
        this.buttonY = buttonY;
        this.buttonZ = buttonZ;
        this.deleteButton = deleteButton;
        this.shiftButton = shiftButton;
        this.characterGroup = characterGroup;
    }
    
    /**
     * Inflates the keyboard layout directly into parent and binds to parent, so the returned
     * binding's root is that parent container rather than a new child view.
     */
    public static KeyboardLoginSimpleBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        // A null parent is rejected before inflating because the views are attached to it and then
        // looked up under it. No variant here builds a detached root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent. Its return value is not
        // needed because bind searches parent itself.
        inflater.inflate(R.layout.layout_keyboard_login_simple, parent);
        return bind(parent);
    }
    
    /**
     * Lookups run in a fixed order: digits, letters, delete, shift, then the group. Only a full
     * set of found views produces a binding; the first gap ends in an exception.
     */
    public static KeyboardLoginSimpleBinding bind(View rootView) {
        // A missing view breaks out with its id kept for the error message
        int id;
        // This block's normal end is the return statement, so control can leave it only through a
        // break. The code after it therefore runs only on failure.
        missingId: {
            // The checks stop at the first null. If btn1 and btnZ were both absent, only btn1
            // would be named in the error.
            id = R.id.btn0;
            // findChildViewById returns null when the id is not found under rootView, and that
            // null triggers the break.
            CustomTextView button0 = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (button0 == null) {
                break missingId;
            }
            
            id = R.id.btn1;
            CustomTextView button1 = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (button1 == null) {
                break missingId;
            }
            
            id = R.id.btn2;
            CustomTextView button2 = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (button2 == null) {
                break missingId;
            }
            
            id = R.id.btn3;
            CustomTextView button3 = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (button3 == null) {
                break missingId;
            }
            
            id = R.id.btn4;
            // A view that has the right id but a different class fails at this cast with a
            // ClassCastException, not at the null check below.
            CustomTextView button4 = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (button4 == null) {
                break missingId;
            }
            
            id = R.id.btn5;
            CustomTextView button5 = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (button5 == null) {
                break missingId;
            }
            
            id = R.id.btn6;
            CustomTextView button6 = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (button6 == null) {
                break missingId;
            }
            
            id = R.id.btn7;
            CustomTextView button7 = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (button7 == null) {
                break missingId;
            }
            
            id = R.id.btn8;
            CustomTextView button8 = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (button8 == null) {
                break missingId;
            }
            
            // By here the ten digit keys are held in locals. They are stored only if the remaining
            // 29 lookups also succeed.
            id = R.id.btn9;
            CustomTextView button9 = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (button9 == null) {
                break missingId;
            }
            
            // The letters follow the digits. Their order here decides which id is reported when
            // several are missing, not how the keys are placed on screen.
            id = R.id.btnA;
            CustomTextView buttonA = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (buttonA == null) {
                break missingId;
            }
            
            id = R.id.btnB;
            CustomTextView buttonB = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (buttonB == null) {
                break missingId;
            }
            
            id = R.id.btnC;
            CustomTextView buttonC = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (buttonC == null) {
                break missingId;
            }
            
            id = R.id.btnD;
            CustomTextView buttonD = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (buttonD == null) {
                break missingId;
            }
            
            id = R.id.btnE;
            CustomTextView buttonE = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (buttonE == null) {
                break missingId;
            }
            
            id = R.id.btnF;
            CustomTextView buttonF = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (buttonF == null) {
                break missingId;
            }
            
            id = R.id.btnG;
            CustomTextView buttonG = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (buttonG == null) {
                break missingId;
            }
            
            id = R.id.btnH;
            CustomTextView buttonH = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (buttonH == null) {
                break missingId;
            }
            
            id = R.id.btnI;
            CustomTextView buttonI = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (buttonI == null) {
                break missingId;
            }
            
            id = R.id.btnJ;
            CustomTextView buttonJ = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (buttonJ == null) {
                break missingId;
            }
            
            id = R.id.btnK;
            CustomTextView buttonK = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (buttonK == null) {
                break missingId;
            }
            
            id = R.id.btnL;
            CustomTextView buttonL = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (buttonL == null) {
                break missingId;
            }
            
            id = R.id.btnM;
            CustomTextView buttonM = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (buttonM == null) {
                break missingId;
            }
            
            id = R.id.btnN;
            CustomTextView buttonN = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (buttonN == null) {
                break missingId;
            }
            
            id = R.id.btnO;
            CustomTextView buttonO = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (buttonO == null) {
                break missingId;
            }
            
            id = R.id.btnP;
            CustomTextView buttonP = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (buttonP == null) {
                break missingId;
            }
            
            id = R.id.btnQ;
            CustomTextView buttonQ = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (buttonQ == null) {
                break missingId;
            }
            
            id = R.id.btnR;
            CustomTextView buttonR = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (buttonR == null) {
                break missingId;
            }
            
            id = R.id.btnS;
            CustomTextView buttonS = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (buttonS == null) {
                break missingId;
            }
            
            id = R.id.btnT;
            CustomTextView buttonT = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (buttonT == null) {
                break missingId;
            }
            
            id = R.id.btnU;
            CustomTextView buttonU = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (buttonU == null) {
                break missingId;
            }
            
            id = R.id.btnV;
            CustomTextView buttonV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (buttonV == null) {
                break missingId;
            }
            
            id = R.id.btnW;
            CustomTextView buttonW = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (buttonW == null) {
                break missingId;
            }
            
            id = R.id.btnX;
            CustomTextView buttonX = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (buttonX == null) {
                break missingId;
            }
            
            id = R.id.btnY;
            CustomTextView buttonY = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (buttonY == null) {
                break missingId;
            }
            
            id = R.id.btnZ;
            CustomTextView buttonZ = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (buttonZ == null) {
                break missingId;
            }
            
            // The delete and shift keys are image views, so their casts differ from the text-view
            // casts above.
            id = R.id.button_delete;
            CustomImageView deleteButton = (CustomImageView) ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }
            
            id = R.id.button_shift;
            CustomImageView shiftButton = (CustomImageView) ViewBindings.findChildViewById(rootView, id);
            if (shiftButton == null) {
                break missingId;
            }
            
            // The Group is checked last. If all 38 keys were found but it is absent, the error
            // names group_character.
            id = R.id.group_character;
            Group characterGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (characterGroup == null) {
                break missingId;
            }
            
            // The constructor takes shiftButton before characterGroup. Swapping those two would
            // not compile because their types differ, but swapping two letter keys would compile.
            return new KeyboardLoginSimpleBinding(rootView, button0, button1, button2, button3,
                    button4, button5, button6, button7, button8, button9, buttonA, buttonB,
                    buttonC, buttonD, buttonE, buttonF, buttonG, buttonH, buttonI, buttonJ,
                    buttonK, buttonL, buttonM, buttonN, buttonO, buttonP, buttonQ, buttonR,
                    buttonS, buttonT, buttonU, buttonV, buttonW, buttonX, buttonY, buttonZ,
                    deleteButton, shiftButton, characterGroup);
        }
        // Reached only by a break. getResourceName turns the numeric id into its package:type/name
        // form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException here means the layout lacks a required view, not that an
        // argument was null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the view passed to bind, which after inflate is the parent container.
     */
    public View getRoot() {
        return this.rootView;
    }
}

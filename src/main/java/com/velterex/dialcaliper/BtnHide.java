/*
 * Button drawing its own 500x80 label on a white, partly transparent face instead of an image
 * file; it keeps the delayed click of BtnClick but calls playVideo() on Latar.
 */
package com.velterex.dialcaliper;

import com.velterex.greenfoot.Color;
import com.velterex.greenfoot.Font;
import com.velterex.greenfoot.GreenfootImage;
import com.velterex.greenfoot.World;

public class BtnHide extends BtnClick{
    @Override
    public void addedToWorld(World w){
        // Overrides without calling super, so btncheck.png is never loaded for this button.
        image = new GreenfootImage(500, 80);
        image.setColor(Color.WHITE);
        image.fill();
        image.setColor(new Color(27,85,130));
        Font font = image.getFont();
        font.setStyle(1);
        font = font.deriveFont(36.0f);
        image.setFont(font);
        // Text is centred at x 250, the middle of the 500-pixel width.
        image.drawStringCentered("Hide Ads for This Session",(int)(image.getWidth()*0.5),36);
        image.setTransparency(120);

        setImage(image);
    }

    @Override
    public void onClick(){
        ((Latar)getWorld()).playVideo();
    }
}
